/*
 * Shows a single text row. Each bind writes the item's title into tvTitle, and the companion
 * builder pairs ItemTitleBinding's inflate with TitleViewHolderItem.
 */
package com.syrotra.common.presentation.customViews.recyclerView.viewHolders

import com.syrotra.common.databinding.ItemTitleBinding
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.common.presentation.customViews.recyclerView.items.TitleViewHolderItem

class TitleViewHolder(view: ItemTitleBinding) : CommonViewHolder<TitleViewHolderItem, ItemTitleBinding>(view) {
    override fun bind(item: TitleViewHolderItem) {
        super.bind(item)
        // The text is overwritten on every bind, so a reused holder shows no stale title.
        binding.tvTitle.text = item.title
    }

    companion object {
        /**
         * The lambda throws if the binding it is handed is not an ItemTitleBinding.
         */
        fun getBuilder() = ViewHolderBuilder(ItemTitleBinding::inflate, TitleViewHolderItem::class.java,
                { view -> TitleViewHolder((view as ItemTitleBinding)) })
    }
}
