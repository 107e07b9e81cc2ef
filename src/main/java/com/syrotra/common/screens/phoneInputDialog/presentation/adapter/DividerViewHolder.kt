/*
 * Holds a DividerItem row with no bind override, so all item handling is the base
 * CommonViewHolder's and the look comes from the ItemDividerWithOffsetBinding layout.
 */
package com.syrotra.common.screens.phoneInputDialog.presentation.adapter

import com.syrotra.common.databinding.ItemDividerWithOffsetBinding
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.DividerItem

class DividerViewHolder(
v: ItemDividerWithOffsetBinding
) : CommonViewHolder<DividerItem, ItemDividerWithOffsetBinding>(v) {
    companion object {
        /**
         * Being a getter, each read creates a fresh ViewHolderBuilder.
         */
        val builder get() = ViewHolderBuilder(
            bindingInflater = ItemDividerWithOffsetBinding::inflate,
            dataClass = DividerItem::class.java
        ) {
            DividerViewHolder(it as ItemDividerWithOffsetBinding)
        }
    }
}
