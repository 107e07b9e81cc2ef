package com.syrotra.common.data.api.payoutToCard.data

import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as aa2

/**
 * Rate and both scales are non-null; each default limit may be null, so check before use.
 */
data class PayoutPair(
    @aa2("currencyFrom") val currencyFrom: String,
    @aa2("currencyTo") val currencyTo: String,
    @aa2("defaultMaxAmountFrom") val defaultMaxAmountFrom: BigDecimal?,
    @aa2("defaultMinAmountFrom") val defaultMinAmountFrom: BigDecimal?,
    @aa2("defaultMaxAmountAll") val defaultMaxAmountAll: BigDecimal?,
    @aa2("amountScaleFrom") val amountScaleFrom: Int,
    @aa2("amountScaleTo") val amountScaleTo: Int,
    @aa2("rate") val rate: BigDecimal
) : Serializable
