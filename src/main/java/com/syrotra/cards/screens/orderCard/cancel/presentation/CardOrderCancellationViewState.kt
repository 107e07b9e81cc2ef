/*
 * Screen state that adds the card request id, null until set.
 */
package com.syrotra.cards.screens.orderCard.cancel.presentation

import com.syrotra.common.presentation.viewModel.CommonViewState

class CardOrderCancellationViewState : CommonViewState() {
    var cardRequestId: String? = null
}
