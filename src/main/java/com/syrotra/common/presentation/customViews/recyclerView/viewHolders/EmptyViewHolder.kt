/*
 * Shows the ViewEmptyBinding layout as inflated, with no per-item binding. Its companion builder
 * pairs that inflate function with EmptyViewHolderItem.
 */
package com.syrotra.common.presentation.customViews.recyclerView.viewHolders

import com.syrotra.common.databinding.ViewEmptyBinding
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.common.presentation.customViews.recyclerView.items.EmptyViewHolderItem

class EmptyViewHolder(view: ViewEmptyBinding) : CommonViewHolder<EmptyViewHolderItem, ViewEmptyBinding>(view) {
    companion object {
        /**
         * The cast in the lambda throws unless the binding is a ViewEmptyBinding.
         */
        fun getBuilder() = ViewHolderBuilder(ViewEmptyBinding::inflate, EmptyViewHolderItem::class.java,
                { view -> EmptyViewHolder(view as ViewEmptyBinding) })
    }
}
