/*
 * Offer returned for a card payout, mapped from JSON by Gson: source and target amounts and
 * currencies, rate, optional fee entries and a KycLimit, plus an offer id and a flag telling
 * whether it can be executed.
 */
package com.syrotra.common.data.api.payoutToCard.offer

import com.syrotra.common.data.api.kyc.limits.KycLimit
import com.syrotra.common.data.api.payIn.dto.offer.Fee

import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * The property experationTime reads the JSON key expirationTime; validSeconds defaults to 120, and
 * limit, offerId and possibleToExecute are read-only once built.
 */
class PayoutToCardOfferResponse(
    @SerializedName("amount")
    var amount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("amountTo")
    var amountTo: BigDecimal = BigDecimal.ZERO,
    @SerializedName("currencyFrom")
    var currencyFrom: String = "",
    @SerializedName("currencyTo")
    var currencyTo: String = "",
    @SerializedName("expirationTime")
    var experationTime: String? = "",

    @SerializedName("feeInfo")
    var feeInfo: ArrayList<Fee>? = null,

    @SerializedName("limit")
    val limit: KycLimit? = null,
    @SerializedName("offerId")
    val offerId: Int = 0,
    @SerializedName("rate")
    var rate: BigDecimal = BigDecimal.ZERO,

    @SerializedName("possibleToExecute")
    val possibleToExecute: Boolean = false,

    @SerializedName("validSeconds")
    var validSeconds: Long = 120,
) : Serializable {
}
