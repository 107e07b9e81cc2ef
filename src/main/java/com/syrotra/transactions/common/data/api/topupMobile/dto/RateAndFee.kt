/*
 * Commission percent and rate for a currency, all nullable and null by default, in a Serializable
 * class.
 */
package com.syrotra.transactions.common.data.api.topupMobile.dto

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class RateAndFee(
    @SerializedName("commissionPercent")
    var commissionPercent: BigDecimal? = null,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("rate")
    var rate: BigDecimal? = null
): Serializable
