/*
 * Allowed amount range for one currency, in a Serializable data class.
 */
package com.syrotra.transactions.common.data.api.topupMobile.dto

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class Limit(
    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("min")
    var min: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("max")
    var max: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("scale")
    var scale: Int = 2
): Serializable
