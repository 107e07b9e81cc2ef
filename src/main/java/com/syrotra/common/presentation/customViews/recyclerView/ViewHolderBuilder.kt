package com.syrotra.common.presentation.customViews.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Pairs an item class with the binding inflater and the holder that shows it. */
class ViewHolderBuilder(
    val inflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
    val commonViewItemClass: Class<out CommonViewHolderItem>,
    val viewHolderProducer: (ViewBinding) -> CommonViewHolder<out CommonViewHolderItem, out ViewBinding>
) {
    fun create(parent: ViewGroup): CommonViewHolder<out CommonViewHolderItem, out ViewBinding> =
        viewHolderProducer(inflater(LayoutInflater.from(parent.context), parent, false))

    companion object {
        /** The same builder, named as common's view holders name the arguments. */
        operator fun invoke(
            bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
            dataClass: Class<out CommonViewHolderItem>,
            viewHolderProducer: (ViewBinding) -> CommonViewHolder<out CommonViewHolderItem, out ViewBinding>
        ) = ViewHolderBuilder(inflater = bindingInflater, commonViewItemClass = dataClass, viewHolderProducer = viewHolderProducer)
    }
}
