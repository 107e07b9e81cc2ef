/*
 * Item carrying the text that TitleViewHolder writes into its title view.
 */
package com.syrotra.common.presentation.customViews.recyclerView.items

import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem

class TitleViewHolderItem(val title: String) : CommonViewHolderItem() {
}
