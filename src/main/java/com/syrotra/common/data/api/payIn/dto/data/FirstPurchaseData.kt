/*
 * First-purchase value and currency, both non-null unlike Amount. As a plain class, it compares by
 * reference.
 */
package com.syrotra.common.data.api.payIn.dto.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

class FirstPurchaseData(
    @SerializedName("value")
    val value: BigDecimal,
    @SerializedName("currency")
    val currency: String
) : Serializable
