package com.syrotra.common.data.api.payIn.dto.data

import com.google.gson.annotations.SerializedName as aa2
import java.io.Serializable
import java.math.BigDecimal

/**
 * Both fields may be null, so callers must check them before any arithmetic.
 */
data class Amount(
    @aa2("value")
    val value: BigDecimal?,
    @aa2("currency")
    val currency: String?
) : Serializable
