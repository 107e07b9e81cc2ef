/*
 * Offer returned by the server, with its rate, fees, limit and validity window, read by Gson and
 * Serializable.
 */
package com.syrotra.common.data.api.payIn.dto.offer

import com.syrotra.common.data.api.kyc.limits.KycLimit

import java.io.Serializable
import java.util.Date

import com.google.gson.annotations.SerializedName

/**
 * Gson's Date adapter parses expirationTime, so the accepted format follows how the Gson instance
 * is set up.
 */
class PayInOfferResponse(
    @SerializedName("expirationTime")
    var expirationTime: Date?,

    @SerializedName("feeInfo")
    var feeInfo: List<Fee>,

    @SerializedName("fiat")
    var fiat: String,

    @SerializedName("fromCurrency")
    var fromCurrency: String,

    @SerializedName("limit")
    var limit: KycLimit,

    @SerializedName("offerId")
    var offerId: Int,

    @SerializedName("possibleToExecute")
    var possibleToExecute: Boolean,

    @SerializedName("rate")
    var rate: Rates,

    @SerializedName("validSeconds")
    var validSeconds: Int
) : Serializable
