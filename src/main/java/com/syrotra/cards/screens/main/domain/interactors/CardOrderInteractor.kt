/*
 * Starts card order status requests. Each method gets a request built around map from
 * CardRequestRepository and sends it through sendRequest with the caller's callback.
 */
package com.syrotra.cards.screens.main.domain.interactors

import com.syrotra.cards.data.api.dto.CardRequestResponse
import com.syrotra.cards.data.api.dto.KokardCardOrderStatus
import com.syrotra.cards.screens.main.data.CardRequestRepository
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class CardOrderInteractor(private val repository: CardRequestRepository): CommonInteractor() {
    fun getKokardCardRequest(map: (KokardCardOrderStatus) -> Unit, callback: JICommonNetworkResponse<Unit>) {
        sendRequest(repository.getKokardRequest(map), callback)
    }

    /**
     * Works the same way as the method above, using the repository's getWallettoRequests request.
     */
    fun getWallettoCardRequest(map: (CardRequestResponse) -> Unit, callback: JICommonNetworkResponse<Unit>) {
        sendRequest(repository.getWallettoRequests(map), callback)
    }
}
