/*
 * Declares the Retrofit endpoints for mobile top-up offers: create one with POST, update one with
 * PUT on the same relative path, and pay with POST to the pay sub-path. Each call returns an
 * RxJava Observable of its typed response body.
 */
package com.syrotra.transactions.common.data.api.topupMobile

import com.syrotra.transactions.common.data.api.topupMobile.createOffer.CreateTopupMobileOfferRequest
import com.syrotra.transactions.common.data.api.topupMobile.createOffer.CreateTopupMobileOfferResponse
import com.syrotra.transactions.common.data.api.topupMobile.pay.TopupMobileOfferPayRequest
import com.syrotra.transactions.common.data.api.topupMobile.pay.TopupMobileOfferPayResponse
import com.syrotra.transactions.common.data.api.topupMobile.updateOffer.UpdateTopupMobileOfferRequest
import com.syrotra.transactions.common.data.api.topupMobile.updateOffer.UpdateTopupMobileOfferResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import io.reactivex.Observable

interface TopUpMobileApiInterfaces {

    @POST("v1/topup")
    fun createTopupMobileOrder(@Body request: CreateTopupMobileOfferRequest): Observable<CreateTopupMobileOfferResponse>

    /**
     * Uses the same relative path as the create call, so only the HTTP method and the request type
     * tell the two apart.
     */
    @PUT("v1/topup")
    fun topupMobileOrder(@Body requestUpdate: UpdateTopupMobileOfferRequest): Observable<UpdateTopupMobileOfferResponse>

    @POST("v1/topup/pay")
    fun topupMobileOrderPay(@Body request: TopupMobileOfferPayRequest): Observable<TopupMobileOfferPayResponse>
}
