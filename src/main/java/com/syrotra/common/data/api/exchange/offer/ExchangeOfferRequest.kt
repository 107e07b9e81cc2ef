/*
 * Body sent by both createOffer and updateOffer, naming the offer and the amount and currency on
 * each side.
 */
package com.syrotra.common.data.api.exchange.offer

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Amounts are BigDecimal, so a value such as 100.50 travels without binary rounding; only offerId
 * may be null.
 */
class ExchangeOfferRequest(
        @SerializedName("offerId")
        @Expose
        var offerId: String? = null,

        @SerializedName("amountFrom")
        @Expose
        var amountFrom: BigDecimal = BigDecimal.ZERO,

        @SerializedName("amountTo")
        @Expose
        var amountTo: BigDecimal = BigDecimal.ZERO,

        @SerializedName("currencyFrom")
        @Expose
        var currencyFrom: String = "",

        @SerializedName("currencyTo")
        @Expose
        var currencyTo: String = ""
) : Serializable
