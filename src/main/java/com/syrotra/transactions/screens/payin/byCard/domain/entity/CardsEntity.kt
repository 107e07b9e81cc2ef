/*
 * Changes the selected card and resets the offer and validation state tied to it.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.entity

import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewState

object CardsEntity {
    /**
     * Clearing the offer, pending input and error means nothing from the previous card survives.
     */
    fun select(viewState: PayinByCardViewState, walletTo: Card?) = viewState.selectedCard.run {
        value = walletTo
        viewState.offerResponse.value = null
        viewState.notDebouncedInput.value = null
        viewState.amountValidationError.value = null
        OfferEntity.stopOfferUpdater(viewState)
    }
}
