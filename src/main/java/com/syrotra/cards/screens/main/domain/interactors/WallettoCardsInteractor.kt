/*
 * Sends requests built by WallettoCardsRepository to cancel a card order payment and to fetch the
 * user's cards. Each request is passed on with the caller's callbacks.
 */
package com.syrotra.cards.screens.main.domain.interactors

import com.syrotra.cards.data.api.dto.WallettoCancelPaymentResponse
import com.syrotra.cards.data.api.dto.WallettoCardsResponse
import com.syrotra.cards.screens.main.data.WallettoCardsRepository
import com.syrotra.cards.screens.orderCard.cancel.presentation.CardOrderCancellationViewState
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class WallettoCardsInteractor(private val repository: WallettoCardsRepository) : CommonInteractor() {
    fun cancelWallettoPayment(viewModel: CardOrderCancellationViewState,
                              callback: JICommonNetworkResponse<WallettoCancelPaymentResponse>,
                              errorCallback: JICommonNetworkErrorResponse,
    ) {
        // Only cardRequestId is read from the cancellation view state. Failures go to
        // errorCallback, which getUserCards does not take.
        sendRequest(repository.cancelPayment(viewModel.cardRequestId), callback, errorCallback)
    }

    fun getUserCards(callback: JICommonNetworkResponse<WallettoCardsResponse>) {
        // This request is sent with sendRequestWithoutLoader, while the cancellation uses
        // sendRequest.
        sendRequestWithoutLoader(repository.getUserCards(), callback)
    }
}
