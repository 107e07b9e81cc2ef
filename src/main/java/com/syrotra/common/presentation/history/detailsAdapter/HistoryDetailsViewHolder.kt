/*
 * Binds one history details row: title and subtitle text, plus an optional right-hand icon. The
 * icon is shown only for a positive resource id, and tapping it runs the item's click action. The
 * companion builder lets the adapter inflate and create this row.
 */
package com.syrotra.common.presentation.history.detailsAdapter

import com.syrotra.common.databinding.ItemHistoryDetailsBinding
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.common.presentation.history.HistoryDetailsViewHolderItem
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible

class HistoryDetailsViewHolder(view: ItemHistoryDetailsBinding) :
    CommonViewHolder<HistoryDetailsViewHolderItem, ItemHistoryDetailsBinding>(view) {

    override fun bind(item: HistoryDetailsViewHolderItem) {
        // Calls the base bind first so the base class also handles the item.
        super.bind(item)

        binding.tvTitle.text = item.title
        binding.tvSubtitle.text = item.subtitle
        // A null icon id counts as 0, so the icon is hidden for null, 0 or negative ids; for
        // example, null becomes 0, and 0 > 0 is false.
        binding.ivAction.setVisible((item.rightIconRes ?: 0) > 0)
        item.rightIconRes?.let {
            // Mirrors the visibility rule, so a hidden icon gets no image set.
            if (it > 0) {
                binding.ivAction.setImageResource(it)
            }
        }

        // The listener is replaced on every bind, so a recycled row calls the new item's action; a
        // null action makes the tap do nothing.
        binding.ivAction.setOnSingleClickListener {
            item.rightIconClickAction?.invoke()
        }
    }

    companion object {
        val builder: ViewHolderBuilder
            get() = ViewHolderBuilder(
                ItemHistoryDetailsBinding::inflate,
                HistoryDetailsViewHolderItem::class.java,
                { HistoryDetailsViewHolder(it as ItemHistoryDetailsBinding) }
            )
    }
}
