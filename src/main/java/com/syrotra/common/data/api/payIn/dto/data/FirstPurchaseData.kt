package com.syrotra.common.data.api.payIn.dto.data

import com.google.gson.annotations.SerializedName as aa2
import java.io.Serializable
import java.math.BigDecimal

/**
 * Same keys as Amount, but non-null. It is not a data class, so equality is by identity.
 */
class FirstPurchaseData(
    @aa2("value")
    val value: BigDecimal,
    @aa2("currency")
    val currency: String
) : Serializable
