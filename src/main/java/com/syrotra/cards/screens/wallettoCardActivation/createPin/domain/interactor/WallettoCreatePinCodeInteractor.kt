/*
 * Domain step for PIN creation. It builds the repository's request observable for the given card
 * and hands it, with the success and error callbacks, to the inherited sendRequest, which decides
 * how the call runs and how results are delivered.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPin.domain.interactor

import com.syrotra.cards.screens.changePin.setPin.domain.dto.SetWallettoPinCodeRequest
import com.syrotra.cards.screens.wallettoCardActivation.createPin.data.WallettoCreatePinCodeRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

import okhttp3.ResponseBody

class WallettoCreatePinCodeInteractor(private val repository: WallettoCreatePinCodeRepository) : CommonInteractor() {
    fun exec(
        cardId: String,
        request: SetWallettoPinCodeRequest,
        callback: JICommonNetworkResponse<ResponseBody>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(
            repository.createWallettoPinCode(cardId, request), callback, errorCallback
        )
    }
}
