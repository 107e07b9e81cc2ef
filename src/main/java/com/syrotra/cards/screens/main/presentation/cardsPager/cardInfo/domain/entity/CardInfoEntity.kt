/*
 * Copies a loaded card into the card-info view model, deriving its balance text, currency sign and
 * icon resource.
 */
package com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.domain.entity

import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.main.domain.entity.CardIconEntity
import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation.CardInfoViewModel
import com.syrotra.common.domain.dto.CurrencyType
import com.syrotra.common.domain.dto.Price

object CardInfoEntity {

    /**
     * A null viewModel returns null; otherwise that same instance is updated in place and
     * returned.
     */
    fun updateCard(viewModel: CardInfoViewModel?, card: Card?): CardInfoViewModel? {
        return viewModel?.apply {
            this.card = card
            formattedBalance = Price(
                card?.balance?.value
            ).formattedPrice()
            currency = CurrencyType.getCurrencySign(card?.balance?.currency) ?: ""
            cardIconRes = CardIconEntity.getCardIconRes(card)
        }
    }
}
