/*
 * Retrofit interface for the payout-to-card API, with results delivered through RxJava. Cards and
 * currency pairs come from the data call. An offer is created with POST, changed with PUT by its
 * id, and paid with POST to the pay path using that same id.
 */
package com.syrotra.common.data.api.payoutToCard

import com.syrotra.common.data.api.payIn.dto.card.CreateCardRequest
import com.syrotra.common.data.api.payoutToCard.data.PayoutDataResponse
import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferRequest
import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferResponse
import com.syrotra.common.data.api.payoutToCard.pay.PayOfferPayoutToCardResponse
import retrofit2.http.Body
import retrofit2.http.GET
import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.Observable

interface ApiPayoutToCardInterfaces {
    /**
     * The Observable emits one parsed response and then completes, or it signals an error if the
     * request fails.
     */
    @GET("/v4/payout/data")
    fun getData(): Observable<PayoutDataResponse>

    /**
     * Unlike the other calls, returns Completable with no response type.
     */
    @POST("/v4/payout/card")
    fun addCard(@Body cardBodyRequest: CreateCardRequest): Completable

    @POST("/v4/payout/offer")
    fun createPayoutToCardOffer(@Body offerRequest: PayoutToCardOfferRequest): Observable<PayoutToCardOfferResponse>

    /**
     * The offerId fills the path segment, and the body uses the same type as creation, so an
     * update sends a full offer request.
     */
    @PUT("/v4/payout/offer/{offerId}")
    fun updatePayoutToCardOffer(
        @Path("offerId") offerId: Int,
        @Body offerData: PayoutToCardOfferRequest
    ): Observable<PayoutToCardOfferResponse>

    /**
     * Paying needs only the offer id in the path, with no request body.
     */
    @POST("/v4/payout/pay/{offerId}")
    fun payOffer(@Path("offerId") offerId: Int): Observable<PayOfferPayoutToCardResponse>
}
