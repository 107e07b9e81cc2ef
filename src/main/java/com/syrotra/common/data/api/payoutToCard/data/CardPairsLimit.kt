/*
 * Per-card limits for one currency pair, all in the source currency. The total, maximum and
 * minimum amounts are nullable, so the JSON may leave any of them out.
 */
package com.syrotra.common.data.api.payoutToCard.data

import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

data class CardPairsLimit(
    @SerializedName("allAmountFrom") val allAmountFrom: BigDecimal?,
    @SerializedName("currencyFrom") val currencyFrom: String,
    @SerializedName("currencyTo") val currencyTo: String,
    @SerializedName("maxAmountFrom") val maxAmountFrom: BigDecimal?,
    @SerializedName("minAmountFrom") val minAmountFrom: BigDecimal?
) : Serializable
