/*
 * Submits a new walletto card order. The request body goes to the repository to build the call.
 * The caller's response handler is passed alongside it to the inherited sendRequest, which
 * receives the outcome.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.interactors

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.CreateCardOrderRequest
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.data.WallettoOrderAddressRepository
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class CreateCardRequestInteractor(private val repository: WallettoOrderAddressRepository) : CommonInteractor() {

    fun createCardRequest(request: CreateCardOrderRequest, response: JICommonNetworkResponse<CardRequest>) {
        sendRequest(repository.createWallettoCardOrderRequests(request), response)
    }
}
