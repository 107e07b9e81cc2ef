package com.syrotra.common.data.api.payoutToCard

import com.syrotra.common.data.api.payIn.dto.card.CreateCardRequest
import com.syrotra.common.data.api.payoutToCard.data.PayoutDataResponse
import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferRequest
import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferResponse
import com.syrotra.common.data.api.payoutToCard.pay.PayOfferPayoutToCardResponse
import unnamed.gh4
import unnamed.lh4
import unnamed.s03
import unnamed.uh4
import unnamed.vh4
import unnamed.yh4
import unnamed.z03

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
