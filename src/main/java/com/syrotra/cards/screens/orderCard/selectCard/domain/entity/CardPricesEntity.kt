/*
 * Chooses the selected card price for the order flow and fills the selection screen's lists of
 * orderable cards. onCardTypeChanged later re-reads the prices that onCardPricesLoaded stores in
 * CardOrderViewState. The two add methods build CardToOrder items from the profile currently held
 * in CardOrderSelectionViewState.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.entity

import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.CardApplyStatus
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewState
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardToOrder
import com.syrotra.cards.screens.orderCard.selectCard.presentation.CardOrderSelectionViewState
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.CardPricesResponse
import com.syrotra.common.domain.dto.CardType

object CardPricesEntity {
    fun onCardPricesLoaded(vs: CardOrderViewState, cardPricesResponse: CardPricesResponse) =
        vs.apply {
            // Prefers the price whose type equals currentCardType and falls back to the first
            // price when none matches; a null price list posts null.
            selectedCardPrice.postValue(
                if (currentCardType != null) {
                    cardPricesResponse.prices?.firstOrNull { it.cardType == currentCardType }
                        ?: cardPricesResponse.prices?.firstOrNull()
                }
                else
                    cardPricesResponse.prices?.firstOrNull()
            )
            vs.cardPrices.postValue(cardPricesResponse.prices)
        }

    fun onCardTypeChanged(vs: CardOrderViewState, cardType: CardType?) =
        vs.apply {
            vs.currentCardType = cardType
            vs.selectedCardPrice.postValue(
                if (vs.currentCardType != null) {
                    // Reads the held cardPrices value, so this only finds a price once the list
                    // posted by onCardPricesLoaded has been delivered.
                    vs.cardPrices.value?.firstOrNull { it.cardType == vs.currentCardType }
                        ?: vs.cardPrices.value?.firstOrNull()
                }
                else
                    vs.cardPrices.value?.firstOrNull()
            )
    }

    fun addWallettoCards(
        viewState: CardOrderSelectionViewState,
        cardPrices: List<CardPrice>?,
        cardType: CardType?
    ) {
        viewState.wallettoCards.postValue(
            cardPrices
                ?.map { CardToOrder(viewState.profile.value, it) }
            ?: emptyList()
        )
        // Assigned directly rather than posted, so this must run on the main thread; the index is
        // -1 when no price has the given type and null when cardPrices is null.
        viewState.selectedCardIndex.value = cardPrices
            ?.indexOfFirst { it.cardType == cardType }
    }

    fun addKokardCard(viewState: CardOrderSelectionViewState, card: Card?) {
        // Only a non-null card with no apply status or status NONE yields a one-item list; any
        // other case posts an empty list.
        val show = card != null &&
                (card.applyStatus == null ||
                        card.applyStatus == CardApplyStatus.NONE)
        if (show)
            viewState.kokardCards.postValue(listOf(CardToOrder(viewState.profile.value, card!!, show)))
        else
            viewState.kokardCards.postValue(emptyList())
    }
}
