/*
 * Connects the view layer to the activation endpoint. activateCard takes the repository's
 * Observable for the request and hands it, together with the success and error callbacks, to the
 * inherited sendRequest.
 */
package com.syrotra.cards.screens.wallettoCardActivation.domain.interactor

import com.syrotra.cards.data.api.dto.ActivateWallettoRequest
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.wallettoCardActivation.data.WallettoActivateRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class WallettoActivateInteractor(private val repository: WallettoActivateRepository) :
    CommonInteractor() {
    fun activateCard(
        request: ActivateWallettoRequest,
        callback: JICommonNetworkResponse<Card>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(repository.activate(request), callback, errorCallback)
    }
}
