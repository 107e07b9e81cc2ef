/*
 * Shows the ItemDividerBinding layout unchanged, since there is no bind override. The companion
 * builder ties that layout's inflate function and DividerViewHolderItem together.
 */
package com.syrotra.common.presentation.customViews.recyclerView.viewHolders

import com.syrotra.common.databinding.ItemDividerBinding
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.common.presentation.customViews.recyclerView.items.DividerViewHolderItem

class DividerViewHolder(view: ItemDividerBinding) : CommonViewHolder<DividerViewHolderItem, ItemDividerBinding>(view) {
    companion object {
        /**
         * The lambda's cast throws if it is handed any binding other than ItemDividerBinding.
         */
        fun getBuilder() = ViewHolderBuilder(ItemDividerBinding::inflate, DividerViewHolderItem::class.java,
                { view -> DividerViewHolder(view as ItemDividerBinding) })
    }
}
