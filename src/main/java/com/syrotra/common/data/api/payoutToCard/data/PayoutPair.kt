/*
 * Serializable model of a payout currency pair with its rate, its default source-amount limits and
 * a decimal scale for each side.
 */
package com.syrotra.common.data.api.payoutToCard.data

import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * The default limits are nullable BigDecimals, so the JSON may omit them. The rate and both scales
 * are non-null types.
 */
data class PayoutPair(
    @SerializedName("currencyFrom") val currencyFrom: String,
    @SerializedName("currencyTo") val currencyTo: String,
    @SerializedName("defaultMaxAmountFrom") val defaultMaxAmountFrom: BigDecimal?,
    @SerializedName("defaultMinAmountFrom") val defaultMinAmountFrom: BigDecimal?,
    @SerializedName("defaultMaxAmountAll") val defaultMaxAmountAll: BigDecimal?,
    @SerializedName("amountScaleFrom") val amountScaleFrom: Int,
    @SerializedName("amountScaleTo") val amountScaleTo: Int,
    @SerializedName("rate") val rate: BigDecimal
) : Serializable
