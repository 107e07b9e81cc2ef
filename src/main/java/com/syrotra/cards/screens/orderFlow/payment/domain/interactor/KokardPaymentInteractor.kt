/*
 * Domain wrapper that passes the repository's Observables, with the success and error callbacks,
 * on to CommonInteractor. The plans query goes through sendRequestWithoutLoader, while payment
 * goes through sendRequest; the presenter shows its own plans loader.
 */
package com.syrotra.cards.screens.orderFlow.payment.domain.interactor

import com.syrotra.cards.data.api.dto.KokardDeliveryTypeChoosen
import com.syrotra.cards.data.api.dto.KokardFreeCardDeliveryResponse
import com.syrotra.cards.screens.orderFlow.payment.data.KokardPaymentRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

import okhttp3.ResponseBody

class KokardPaymentInteractor(
    private val repository: KokardPaymentRepository
) : CommonInteractor() {

    /**
     * The first argument is forwarded as the repository's country parameter; the presenter passes
     * the server country code here.
     */
    fun loadPaymentPlansInfo(
        offerId: String,
        holdCRPT: Boolean,
        callback: JICommonNetworkResponse<KokardFreeCardDeliveryResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequestWithoutLoader(
            repository.loadPaymentPlansInfo(offerId, holdCRPT),
            callback,
            errorCallback
        )
    }

    fun pay(
        offerId: String,
        kokardDeliveryTypeChoosen: KokardDeliveryTypeChoosen,
        callback: JICommonNetworkResponse<ResponseBody>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(repository.pay(offerId, kokardDeliveryTypeChoosen), callback, errorCallback)
    }

}
