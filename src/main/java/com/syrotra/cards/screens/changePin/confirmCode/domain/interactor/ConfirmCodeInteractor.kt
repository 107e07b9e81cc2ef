/*
 * Runs the change-PIN confirmation flow through CommonInteractor's request helpers. It requests
 * and verifies codes through the repository and reports results to the caller's callbacks. It also
 * runs a per-second countdown for the resend timer.
 */
package com.syrotra.cards.screens.changePin.confirmCode.domain.interactor

import com.syrotra.cards.screens.changePin.confirmCode.data.ConfirmCodeRepository
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import io.reactivex.Observable
import okhttp3.ResponseBody
import java.util.concurrent.TimeUnit

class ConfirmCodeInteractor(private val repository: ConfirmCodeRepository) : CommonInteractor() {

    fun getConfirmCodeForChangePin(
        cardId: String,
        callback: JICommonNetworkResponse<ResponseBody>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(
            observable = repository.getConfirmCodeForChangePin(cardId),
            callback = callback,
            errorCallback = errorCallback
        )
    }


    /**
     * No error callback is given, and a zero expiration emits nothing.
     */
    fun starTimer(
        expirationTimeSeconds: Int,
        onTimerUpdated: (time: Int) -> Unit
    ) {
        // emits the remaining seconds once per second, counting down from expirationTimeSeconds
        sendRequestWithoutLoader(
            observable = Observable.intervalRange(
                0,
                expirationTimeSeconds.toLong(),
                0,
                1,
                TimeUnit.SECONDS
            ).map { (expirationTimeSeconds.minus(it)).toInt() },
            callback = { timeRemaining ->
                onTimerUpdated.invoke(timeRemaining)
            }
        )
    }

    fun verifyPinCode(cardId: String,
                      confirmCode: String,
                      callback: JICommonNetworkResponse<Wallet>,
                      errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(
            observable = repository.verifyConfirmCode(cardId, confirmCode),
            callback = callback,
            errorCallback = errorCallback
        )

    }
}
