/*
 * Carries the height in dp for a vertical spacer row.
 */
package com.syrotra.litesdk.common.ui.recyclerView.items

import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class SpaceVerticalViewHolderItem(val space: Int) : CommonViewHolderItem()
