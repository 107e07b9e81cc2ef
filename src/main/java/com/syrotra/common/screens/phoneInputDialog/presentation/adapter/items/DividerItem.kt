/*
 * Carries no data; its type alone marks a divider row.
 */
package com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items

import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class DividerItem : CommonViewHolderItem()
