/*
 * Result of creating or updating an exchange offer: both amounts, the rate, when the offer expires
 * and whether it can be executed, plus a KycLimit.
 */
package com.syrotra.common.data.api.exchange.offer

import com.syrotra.common.data.api.kyc.limits.KycLimit

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

/**
 * The defaults apply only when the object is built in code; expirationDateTime is kept as an
 * unparsed string.
 */
class ExchangeOfferResponse(

        @SerializedName("offerId")
        var offerId: String? = "",

        @SerializedName("sourceCurrencyAmount")
        var sourceCurrencyAmount: ExchangeAmount?,

        @SerializedName("targetCurrencyAmount")
        var targetCurrencyAmount: ExchangeAmount?,

        @SerializedName("exchangeRate")
        var exchangeRate: BigDecimal? = BigDecimal.ONE,

        @SerializedName("expirationDateTime")
        var expirationDateTime: String? = "",

        @SerializedName("validSeconds")
        var validSeconds: Long? = null,

        @SerializedName("possibleToExecute")
        val possibleToExecute: Boolean = true,

        @SerializedName("limit")
        val limit: KycLimit

) : Serializable
