/*
 * Draws one card row and its selection mark. The companion builder pairs CardsViewHolderItem with
 * this layout so that the shared adapter can inflate and create the holder. bind hands the masked
 * number and validation status to the card view and routes its verify and unavailable taps back to
 * the item's callbacks. The adapter calls bindSelected after that binding.
 */
package com.syrotra.transactions.screens.payin.cards.selectCard.presentation.adapter

import com.syrotra.common.data.api.payIn.dto.data.CardValidationStatus
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolder
import com.syrotra.common.presentation.customViews.recyclerView.ViewHolderBuilder
import com.syrotra.common.utils.setVisible
import com.syrotra.transactions.databinding.ItemPayinCardSelectBinding

class CardsViewHolder(view: ItemPayinCardSelectBinding) :
    CommonViewHolder<CardsViewHolderItem, ItemPayinCardSelectBinding>(view) {
    companion object {
        /**
         * A getter, so each access builds a new builder.
         */
        val builder get() = ViewHolderBuilder(
            { i, v, b ->
                ItemPayinCardSelectBinding.inflate(i, v, b)
            }
            , CardsViewHolderItem::class.java
            , {
                CardsViewHolder(it as ItemPayinCardSelectBinding)
            }
        )
    }

    override fun bind(item: CardsViewHolderItem) {
        super.bind(item)
        binding.cvItem.enableClickAnimation()
        binding.cvItem.setup(
            item.card.maskedPan
            , showRightSelector = false
            , rightDrawable = 0
            , isShowVerify = item.card.validationStatus == CardValidationStatus.NEW
            , verifyAction = { item.verificationAction(item.card) }
            , isShowUnavailable = item.card.validationStatus == CardValidationStatus.UNAVAILABLE
            , unavailableAction = { item.unavailableAction() }
        )
    }

    fun bindSelected(isSelected: Boolean) {
        // A selected card that is not APPROVED, such as a NEW one, shows no mark.
        binding.ivSelectedMark.setVisible(isSelected && item?.card?.validationStatus == CardValidationStatus.APPROVED)
    }
}
