/*
 * Shows an empty row whose height is set from each SpaceViewHolderItem's space value on every
 * bind. The companion builder pairs ItemSpaceBinding's inflate with SpaceViewHolderItem.
 */
package com.syrotra.common.presentation.customViews.recyclerView.viewHolders

import com.syrotra.common.databinding.ItemSpaceBinding
import com.syrotra.common.domain.utils.ResourceHelper
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.common.presentation.customViews.recyclerView.items.SpaceViewHolderItem

class SpaceViewHolder(view: ItemSpaceBinding) : CommonViewHolder<SpaceViewHolderItem, ItemSpaceBinding>(view) {
    /**
     * Runs the base bind first and then resizes the root.
     */
    override fun bind(item: SpaceViewHolderItem) {
        super.bind(item)
        // If the root has no layout params yet, the height is left unchanged.
        binding.llRoot.layoutParams?.apply {
            // The Float result is truncated, so a return of 24.75 gives a height of 24.
            height = ResourceHelper.dpToPx(itemView.context, item.space.toFloat()).toInt()
            // Reassigning the params makes the view request a new layout with the height.
            binding.llRoot.layoutParams = this
        }
    }

    companion object {
        fun getBuilder() = ViewHolderBuilder(ItemSpaceBinding::inflate, SpaceViewHolderItem::class.java,
                { view -> SpaceViewHolder(view as ItemSpaceBinding) })
    }
}
