/*
 * Handles a successful cancellation by posting true to the view state's backNavigation, asking the
 * screen to go back.
 */
package com.syrotra.cards.screens.orderCard.cancel.domain.entity

import com.syrotra.cards.screens.orderCard.cancel.presentation.CardOrderCancellationViewState

object CancelWallettoOrderEntity {

    fun apply(viewState: CardOrderCancellationViewState) {
        viewState.backNavigation.postValue(true)
    }

}
