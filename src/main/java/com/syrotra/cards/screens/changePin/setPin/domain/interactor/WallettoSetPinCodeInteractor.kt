/*
 * Sends the set-PIN request for one card. It builds the API call through the repository and passes
 * it, together with the success and error callbacks, to the inherited sendRequest.
 */
package com.syrotra.cards.screens.changePin.setPin.domain.interactor

import com.syrotra.cards.screens.changePin.setPin.data.WallettoSetPinCodeRepository
import com.syrotra.cards.screens.changePin.setPin.domain.dto.SetWallettoPinCodeRequest
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import okhttp3.ResponseBody

class WallettoSetPinCodeInteractor
constructor(private val repository: WallettoSetPinCodeRepository) : CommonInteractor() {

    // Returns Unit, so the caller receives the outcome only through callback or errorCallback; the
    // success callback is typed for a raw ResponseBody.
    fun exec(
        cardId: String,
        request: SetWallettoPinCodeRequest,
        callback: JICommonNetworkResponse<ResponseBody>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(
            repository.wallettoSetPinCode(cardId, request),
            callback,
            errorCallback
        )
    }

}
