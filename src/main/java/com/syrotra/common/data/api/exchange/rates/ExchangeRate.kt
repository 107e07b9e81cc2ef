/*
 * Describes one currency pair as Gson reads it from JSON: the forward and reverse rate, limits on
 * the source amount, and the number of decimal places for each side.
 */
package com.syrotra.common.data.api.exchange.rates

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

class ExchangeRate {
    @SerializedName("currencyFrom")
    var currencyFrom: String = ""

    @SerializedName("currencyTo")
    var currencyTo: String = ""
    /**
     * Starts at one, and Gson keeps that value when the JSON has no rate key, because the class
     * has a no-argument constructor.
     */
    @SerializedName("rate")
    var rate: BigDecimal = BigDecimal.ONE
    @SerializedName("reverseRate")
    var reverseRate: BigDecimal? = BigDecimal.ONE
    @SerializedName("minAmountFrom")
    var minAmountFrom: BigDecimal? = BigDecimal.ZERO
    @SerializedName("maxAmountFrom")
    var maxAmountFrom: BigDecimal? = BigDecimal.ZERO
    @SerializedName("allAmountFrom")
    var allAmountFrom: BigDecimal? = BigDecimal.ZERO
    @SerializedName("amountScaleFrom")
    var amountScaleFrom: Int? = 0
    @SerializedName("amountScaleTo")
    var amountScaleTo: Int? = 0
}
