/*
 * Rate block inside an offer, with crypto bounds, parsed by Gson.
 */
package com.syrotra.common.data.api.payIn.dto.offer

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

/**
 * Differs from data.Rate: one currency plus minCrypto and maxCrypto bounds.
 */
class Rates(
    @SerializedName("currency")
    var currency: String,

    @SerializedName("maxCrypto")
    var maxCrypto: BigDecimal,

    @SerializedName("minCrypto")
    var minCrypto: BigDecimal,

    @SerializedName("rate")
    var rate: BigDecimal
) : Serializable
