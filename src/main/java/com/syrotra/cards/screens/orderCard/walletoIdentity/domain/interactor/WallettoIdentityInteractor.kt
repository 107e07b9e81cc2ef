/*
 * Sends two identity-verification calls through the repository, and each request is started by the
 * inherited sendRequest. bindOndato reports back through the given callback, while
 * confirmPersonalDetails passes the response to the caller's map function.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.domain.interactor

import com.syrotra.cards.data.api.dto.BindOndatoRequest
import com.syrotra.cards.data.api.dto.WallettoPersonalDetailsRequest
import com.syrotra.cards.data.api.dto.WallettoPersonalDetailsResponse
import com.syrotra.cards.screens.orderCard.walletoIdentity.data.WallettoIdentityRepository
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.WallettoIdentityVerificationViewModel
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class WallettoIdentityInteractor(private val wallettoIdentityRepository: WallettoIdentityRepository) :
    CommonInteractor() {
    fun bindOndato(
        identificationId: String?,
        vm: WallettoIdentityVerificationViewModel,
        callback: JICommonNetworkResponse<WallettoIdentityVerificationViewModel>
    ) {
        // A null identificationId is not checked and is copied into the request body as it is.
        var body = BindOndatoRequest()
        body.identificationId = identificationId
        // The response body is ignored; the given view model is passed on to the callback.
        val request = wallettoIdentityRepository.bindOndato(body) { vm }
        sendRequest(request, callback)
    }

    fun confirmPersonalDetails(
        requestId: String,
        request: WallettoPersonalDetailsRequest,
        map: (WallettoPersonalDetailsResponse) -> Unit
    ) {
        val req = wallettoIdentityRepository.confirmPersonalDetails(requestId, request)
            .map { map(it) }
        // Unlike bindOndato, this call passes no callback to sendRequest.
        sendRequest(req)
    }
}
