/*
 * A serializable limit amount in a currency that Gson maps from "currency" and "value", both null
 * when absent.
 */
package com.syrotra.common.data.api.kyc.limits

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class KycLimit(
    @field:SerializedName("currency")
    var currency: String? = null,
    @field:SerializedName("value")
    var value: BigDecimal? = null
) : Serializable
