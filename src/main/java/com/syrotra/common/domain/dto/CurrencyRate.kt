/*
 * Holds an exchange rate from one currency code to another, plus a deviation percent, mapped by
 * Gson and Serializable; fields default to empty or zero.
 */
package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class CurrencyRate(
    @SerializedName("currencyFrom")         var currencyFrom: String = "",
    @SerializedName("currencyTo")           var currencyTo: String = "",
    @SerializedName("rate")                 var rate: BigDecimal = BigDecimal.ZERO,
    @SerializedName("deviationPercent")     var deviationPercent: BigDecimal = BigDecimal.ZERO
) : Serializable
