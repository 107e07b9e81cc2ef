/*
 * Thin data layer for the paid-delivery step. Each method forwards its arguments unchanged to
 * CardsApiInterfaces and returns the resulting RxJava Observable without subscribing, so
 * KokardPaymentInteractor decides how the request runs.
 */
package com.syrotra.cards.screens.orderFlow.payment.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.KokardDeliveryTypeChoosen
import com.syrotra.cards.data.api.dto.KokardFreeCardDeliveryResponse
import com.syrotra.common.data.repo.CommonCleanRepository

import io.reactivex.Observable
import okhttp3.ResponseBody

class KokardPaymentRepository(
    val api: CardsApiInterfaces
) : CommonCleanRepository() {


    fun loadPaymentPlansInfo(
        country: String,
        holdCRPT: Boolean
    ): Observable<KokardFreeCardDeliveryResponse> {
        return api.getKokardPaidDeliveryInfo(country, holdCRPT)
    }

    fun pay(
        offerId: String,
        kokardDeliveryTypeChoosen: KokardDeliveryTypeChoosen
    ): Observable<ResponseBody> {
        return api.payPaidDelivery(offerId, kokardDeliveryTypeChoosen)
    }

}
