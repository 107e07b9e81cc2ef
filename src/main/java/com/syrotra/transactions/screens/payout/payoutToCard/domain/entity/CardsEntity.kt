/*
 * Switches the selected card, which may be null. It clears the offer, the validated-input signal
 * and the amount error, and stops the offer updater, so no offer carries over to the new card.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.domain.entity

import com.syrotra.common.data.api.payoutToCard.data.PayoutDataCard
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewState

object CardsEntity {
    fun select(viewState: PayoutToCardViewState, walletTo: PayoutDataCard?) {
        viewState.selectedCard.value = walletTo
        viewState.offerResponse.value = null
        viewState.notDebouncedInput.value = null
        viewState.amountValidationError.value = null
        OfferEntity.stopOfferUpdater(viewState)
    }
}
