package com.syrotra.common.presentation.customViews.recyclerView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class CommonViewHolder<T : CommonViewHolderItem, B : ViewBinding>(val binding: B) :
    RecyclerView.ViewHolder(binding.root) {

    var item: T? = null

    open fun bind(item: T) {
        this.item = item
    }
}
