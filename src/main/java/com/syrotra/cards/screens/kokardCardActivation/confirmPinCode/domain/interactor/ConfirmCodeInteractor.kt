/*
 * Runs the confirm-code request and a seconds countdown through the request helpers inherited from
 * CommonInteractor. exec builds the request from the presenter's current view model and hands it,
 * with both callbacks, to sendRequest; starTimer feeds its countdown to sendRequestWithoutLoader.
 */
package com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.domain.interactor

import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.data.ConfirmCodeRepository
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation.KokardConfirmPinCodeContract
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation.KokardConfirmPinCodeViewModel
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ConfirmCodeInteractor(private val repository: ConfirmCodeRepository) : CommonInteractor() {

    fun exec(presenter: KokardConfirmPinCodeContract.Presenter, callback: JICommonNetworkResponse<KokardConfirmPinCodeViewModel>, errorCallback: JICommonNetworkErrorResponse) {
        sendRequest(repository.getConfimCode(presenter.getViewModel()), callback, errorCallback)
    }

    /**
     * intervalRange emits 0 to n-1, the first at once, so for 3 the callback gets 3, 2, 1 over
     * about two seconds and never 0; with 0 nothing is emitted.
     */
    fun starTimer(expirationTimeSeconds: Int, onTimerUpdated: (Int) -> Unit) {
        // Emits the remaining seconds once per second, counting down from expirationTimeSeconds
        val starTimerInterval = Observable.intervalRange(0, expirationTimeSeconds.toLong(), 0, 1, TimeUnit.SECONDS)
                .map { expirationTimeSeconds.minus(it).toInt() }
        sendRequestWithoutLoader(starTimerInterval, object : JICommonNetworkResponse<Int> {
            override fun onResponseSuccess(t: Int) {
                onTimerUpdated(t)
            }
        })
    }
}
