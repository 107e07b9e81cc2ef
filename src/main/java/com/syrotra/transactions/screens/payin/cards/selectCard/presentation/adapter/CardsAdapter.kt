/*
 * Lists cards through the shared adapter base and marks the one stored in selectedCard. Each bind
 * compares the row's card with it and lets the view holder decide whether to show the mark.
 */
package com.syrotra.transactions.screens.payin.cards.selectCard.presentation.adapter

import androidx.viewbinding.ViewBinding

import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.presentation.customViews.recyclerView.CommonAdapter
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder

class CardsAdapter : CommonAdapter<CardsViewHolderItem>() {
    override var viewHolderBuilders: List<ViewHolderBuilder> = listOf(CardsViewHolder.builder)

    var selectedCard: Card? = null
        set(value) {
            field = value
            // Redraws every row so that both the old and the new choice update.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(
        holder: CommonViewHolder<CardsViewHolderItem, ViewBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        (holder as? CardsViewHolder)?.bindSelected(holder.item?.card == selectedCard)
    }

}
