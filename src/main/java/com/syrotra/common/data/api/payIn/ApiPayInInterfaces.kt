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

import retrofit2.http.Body as gh4
import retrofit2.http.GET as lh4
import io.reactivex.Completable as s03
import retrofit2.http.POST as uh4
import retrofit2.http.PUT as vh4
import retrofit2.http.Path as yh4
import io.reactivex.Observable as z03
import retrofit2.http.Query as zh4

/**
 * offerId is an Int in every call, so ids must fit in 32 bits.
 */
interface ApiPayInInterfaces {
    @lh4("/v3/payin/data")
    fun getData(): z03<PayInDataResponse>

    /**
     * Here offerId is not part of the path template.
     */
    @lh4("/v3/payin/pay-callback")
    fun payCallback(
        @zh4("offerId") offerId: Int
    ): z03<PayinCallbackResponse>

    @uh4("/v3/payin/offer")
    fun createOffer(@gh4 createOfferRequest: CreateOfferRequest): z03<PayInOfferResponse>

    /**
     * The parameter keeps the create name but takes an UpdateOfferRequest. The response type is
     * the same as createOffer's.
     */
    @vh4("/v3/payin/offer/{offerId}")
    fun updateOffer(
        @yh4("offerId") offerId: Int,
        @gh4 createOfferRequest: UpdateOfferRequest
    ): z03<PayInOfferResponse>

    @uh4("/v3/payin/pay/{offerId}")
    fun payOffer(
        @yh4("offerId") offerId: Int,
        @gh4 createOfferRequest: PayOfferRequest
    ): z03<PayOfferResponse>

    /**
     * Like cardValidate, this returns s03 rather than a typed z03.
     */
    @uh4("/v3/payin/card")
    fun addCard(@gh4 cardBodyRequest: CreateCardRequest): s03


    @uh4("/v3/payin/card/prepare-validation")
    fun cardPrepareValidation(
        @gh4 card: CardPrepareValidationRequest
    ): z03<CardPrepareValidationResponse>

    @uh4("/v3/payin/card/validate")
    fun cardValidate(@gh4 card: CardValidationRequest): s03
}
