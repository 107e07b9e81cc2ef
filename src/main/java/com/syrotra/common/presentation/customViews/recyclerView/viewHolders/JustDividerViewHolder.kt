/*
 * Shows the ItemJustDividerBinding layout unchanged. The holder's type parameter is
 * DividerViewHolderItem, while its builder registers JustDividerViewHolderItem as the item class.
 */
package com.syrotra.common.presentation.customViews.recyclerView.viewHolders

import com.syrotra.common.databinding.ItemJustDividerBinding
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.common.presentation.customViews.recyclerView.items.DividerViewHolderItem
import com.syrotra.common.presentation.customViews.recyclerView.items.JustDividerViewHolderItem

class JustDividerViewHolder(view: ItemJustDividerBinding) : CommonViewHolder<DividerViewHolderItem, ItemJustDividerBinding>(view) {
    companion object {
        /**
         * The lambda casts the binding and throws if it is not an ItemJustDividerBinding.
         */
        fun getBuilder() = ViewHolderBuilder(ItemJustDividerBinding::inflate, JustDividerViewHolderItem::class.java,
                { view -> JustDividerViewHolder(view as ItemJustDividerBinding) })
    }
}
