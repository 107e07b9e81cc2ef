package com.syrotra.common.data.api.payIn.dto.data

import com.google.gson.annotations.SerializedName as aa2
import java.io.Serializable

/**
 * Either bound may be null. percent is a Double, unlike the BigDecimal amounts.
 */
data class FeeTable(
    @aa2("amountFrom")
    val amountFrom: Amount?,
    @aa2("amountTo")
    val amountTo: Amount?,
    @aa2("percent")
    val percent: Double
) : Serializable
