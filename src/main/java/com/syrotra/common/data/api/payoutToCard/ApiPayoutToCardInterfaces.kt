package com.syrotra.common.data.api.payoutToCard

import com.syrotra.common.data.api.payIn.dto.card.CreateCardRequest
import com.syrotra.common.data.api.payoutToCard.data.PayoutDataResponse
import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferRequest
import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferResponse
import com.syrotra.common.data.api.payoutToCard.pay.PayOfferPayoutToCardResponse
import retrofit2.http.Body as gh4
import retrofit2.http.GET as lh4
import io.reactivex.Completable as s03
import retrofit2.http.POST as uh4
import retrofit2.http.PUT as vh4
import retrofit2.http.Path as yh4
import io.reactivex.Observable as z03

interface ApiPayoutToCardInterfaces {
    @lh4("/v4/payout/data")
    fun getData(): z03<PayoutDataResponse>

    /**
     * Unlike the other calls, returns s03 with no response type.
     */
    @uh4("/v4/payout/card")
    fun addCard(@gh4 cardBodyRequest: CreateCardRequest): s03

    @uh4("/v4/payout/offer")
    fun createPayoutToCardOffer(@gh4 offerRequest: PayoutToCardOfferRequest): z03<PayoutToCardOfferResponse>

    /**
     * Reuses the create request type; the offer to change is chosen by offerId in the path.
     */
    @vh4("/v4/payout/offer/{offerId}")
    fun updatePayoutToCardOffer(
        @yh4("offerId") offerId: Int,
        @gh4 offerData: PayoutToCardOfferRequest
    ): z03<PayoutToCardOfferResponse>

    /**
     * Takes only the offer id, which goes into the path.
     */
    @uh4("/v4/payout/pay/{offerId}")
    fun payOffer(@yh4("offerId") offerId: Int): z03<PayOfferPayoutToCardResponse>
}
