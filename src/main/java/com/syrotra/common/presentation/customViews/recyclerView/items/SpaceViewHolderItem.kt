/*
 * Item carrying a space value that SpaceViewHolder applies as row height.
 */
package com.syrotra.common.presentation.customViews.recyclerView.items

import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class SpaceViewHolderItem(val space: Int) : CommonViewHolderItem() {
}
