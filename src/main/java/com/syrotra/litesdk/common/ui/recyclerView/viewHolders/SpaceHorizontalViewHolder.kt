/*
 * Renders an empty spacer whose width comes from its item's dp value. The companion builder,
 * created anew on each access, pairs the shared ItemSpaceBinding layout with this item type so the
 * adapter can create the holder.
 */
package com.syrotra.litesdk.common.ui.recyclerView.viewHolders

import com.syrotra.common.databinding.ItemSpaceBinding
import com.syrotra.common.domain.utils.ResourceHelper
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.litesdk.common.ui.recyclerView.items.SpaceHorizontalViewHolderItem

class SpaceHorizontalViewHolder(view: ItemSpaceBinding) :
    CommonViewHolder<SpaceHorizontalViewHolderItem, ItemSpaceBinding>(view) {

    companion object {
        val builder
            get() = ViewHolderBuilder(
                ItemSpaceBinding::inflate,
                SpaceHorizontalViewHolderItem::class.java,
                { binding -> SpaceHorizontalViewHolder(binding as ItemSpaceBinding) }
            )
    }

    override fun bind(item: SpaceHorizontalViewHolderItem) {
        super.bind(item)
        // Does nothing if the root has no layout params yet; reassigning them makes the view
        // request a layout with the new width.
        binding.llRoot.layoutParams?.let {
            it.width = ResourceHelper.dpToPx(itemView.context, item.space.toFloat()).toInt()
            binding.llRoot.layoutParams = it
        }
    }
}
