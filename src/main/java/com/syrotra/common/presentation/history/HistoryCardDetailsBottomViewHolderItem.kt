/*
 * Declares a list item type with no fields of its own; its class alone identifies it.
 */
package com.syrotra.common.presentation.history

import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class HistoryCardDetailsBottomViewHolderItem : CommonViewHolderItem()
