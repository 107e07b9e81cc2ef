/*
 * Retrofit endpoints for the pay-in flow, each returning an RxJava stream. They fetch pay-in data,
 * create, update and pay an offer, query its callback result, and add and validate a card. Every
 * path starts with "/", so Retrofit resolves it against the host root and drops any path segments
 * in the base URL.
 */
package com.syrotra.common.data.api.payIn

import com.syrotra.common.data.api.payIn.dto.card.CreateCardRequest
import com.syrotra.common.data.api.payIn.dto.cardPrepareValidation.CardPrepareValidationRequest
import com.syrotra.common.data.api.payIn.dto.cardPrepareValidation.CardPrepareValidationResponse
import com.syrotra.common.data.api.payIn.dto.cardValidation.CardValidationRequest
import com.syrotra.common.data.api.payIn.dto.data.PayInDataResponse
import com.syrotra.common.data.api.payIn.dto.offer.CreateOfferRequest
import com.syrotra.common.data.api.payIn.dto.offer.PayInOfferResponse
import com.syrotra.common.data.api.payIn.dto.offer.UpdateOfferRequest
import com.syrotra.common.data.api.payIn.dto.pay.PayOfferRequest
import com.syrotra.common.data.api.payIn.dto.pay.PayOfferResponse
import com.syrotra.common.data.api.payIn.dto.payCallback.PayinCallbackResponse

import retrofit2.http.Body
import retrofit2.http.GET
import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.Observable
import retrofit2.http.Query

interface ApiPayInInterfaces {
    @GET("/v3/payin/data")
    fun getData(): Observable<PayInDataResponse>

    /**
     * Sends offerId as a query parameter, whereas updateOffer and payOffer put it in the URL path.
     */
    @GET("/v3/payin/pay-callback")
    fun payCallback(
        @Query("offerId") offerId: Int
    ): Observable<PayinCallbackResponse>

    @POST("/v3/payin/offer")
    fun createOffer(@Body createOfferRequest: CreateOfferRequest): Observable<PayInOfferResponse>

    /**
     * Answers with the same PayInOfferResponse type as createOffer, but the body is an
     * UpdateOfferRequest.
     */
    @PUT("/v3/payin/offer/{offerId}")
    fun updateOffer(
        @Path("offerId") offerId: Int,
        @Body createOfferRequest: UpdateOfferRequest
    ): Observable<PayInOfferResponse>

    /**
     * Pays the offer named in the path, using a PayOfferRequest body.
     */
    @POST("/v3/payin/pay/{offerId}")
    fun payOffer(
        @Path("offerId") offerId: Int,
        @Body createOfferRequest: PayOfferRequest
    ): Observable<PayOfferResponse>

    /**
     * Like cardValidate, this returns Completable rather than a typed Observable.
     */
    @POST("/v3/payin/card")
    fun addCard(@Body cardBodyRequest: CreateCardRequest): Completable


    /**
     * Returns a typed response, while cardValidate below reports only completion or error.
     */
    @POST("/v3/payin/card/prepare-validation")
    fun cardPrepareValidation(
        @Body card: CardPrepareValidationRequest
    ): Observable<CardPrepareValidationResponse>

    @POST("/v3/payin/card/validate")
    fun cardValidate(@Body card: CardValidationRequest): Completable
}
