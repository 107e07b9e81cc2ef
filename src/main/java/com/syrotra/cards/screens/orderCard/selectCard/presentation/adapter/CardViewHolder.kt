/*
 * Binds one card to order into the card view: its background, the holder name with its text
 * colours, and a type-specific title and description for plastic or virtual cards. getBuilder
 * supplies the factory the shared adapter uses to create this holder.
 */
package com.syrotra.cards.screens.orderCard.selectCard.presentation.adapter

import androidx.core.content.ContextCompat
import com.syrotra.cards.R
import com.syrotra.cards.databinding.ViewCardBinding
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardToOrder
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder

class CardViewHolder(val view: ViewCardBinding) : CommonViewHolder<CardsViewHolderItem, ViewCardBinding>(view) {

    companion object {
        /**
         * The factory receives the inflated binding and casts it back to ViewCardBinding.
         */
        fun getBuilder() =
            ViewHolderBuilder(ViewCardBinding::inflate, CardsViewHolderItem::class.java) { CardViewHolder(it as ViewCardBinding) }
    }

    override fun bind(item: CardsViewHolderItem) {
        super.bind(item)
        val cards: CardToOrder = item.cards
        // A zero resource id means no background; holders are recycled, so the old background is
        // cleared rather than kept.
        if (cards.cardBgRes != 0)
            binding.cardBackground.background = ContextCompat.getDrawable(itemView.context, cards.cardBgRes)
        else
            binding.cardBackground.background = null
        binding.tvCardholder.text = cards.cardHolderName
        binding.tvCardholder.setTextColor(ContextCompat.getColor(itemView.context, cards.textColorRes))
        binding.tvCardHolderTitle.setTextColor(ContextCompat.getColor(itemView.context, cards.cardHolderTextColorRes))

        // Only PLASTIC and VIRTUAL set the type and description texts.
        when (item.cards.cardType) {
            CardType.PLASTIC -> {
                binding.tvCardType.setText(R.string.select_card_plastic_card)
                binding.tvCardDesc.setText(R.string.select_card_plastic_card_desc)
            }
            CardType.VIRTUAL -> {
                binding.tvCardType.setText(R.string.select_card_virtual_card)
                binding.tvCardDesc.setText(R.string.select_card_virtual_card_desc)
            }
            else -> {}
        }
    }
}
