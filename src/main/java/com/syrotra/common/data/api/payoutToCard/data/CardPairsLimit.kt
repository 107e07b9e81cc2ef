package com.syrotra.common.data.api.payoutToCard.data

import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as aa2

/**
 * All three amounts may be null, so callers must handle a missing limit.
 */
data class CardPairsLimit(
    @aa2("allAmountFrom") val allAmountFrom: BigDecimal?,
    @aa2("currencyFrom") val currencyFrom: String,
    @aa2("currencyTo") val currencyTo: String,
    @aa2("maxAmountFrom") val maxAmountFrom: BigDecimal?,
    @aa2("minAmountFrom") val minAmountFrom: BigDecimal?
) : Serializable
