/*
 * Response to creating an offer: the offer id, its expiration time, rate and fee, fiat and crypto
 * limits, and a KycLimit, all nullable and null by default.
 */
package com.syrotra.transactions.common.data.api.topupMobile.createOffer

import com.syrotra.common.data.api.kyc.limits.KycLimit
import com.syrotra.transactions.common.data.api.topupMobile.dto.Limit
import com.syrotra.transactions.common.data.api.topupMobile.dto.RateAndFee

import com.google.gson.annotations.SerializedName

class CreateTopupMobileOfferResponse(
    @SerializedName("expirationTime")
    var expirationTime: String? = null,

    @SerializedName("offerId")
    var offerId: String? = null,

    @SerializedName("rateAndFee")
    var rateAndFee: RateAndFee? = null,

    @SerializedName("fiatLimit")
    var fiatLimit: Limit? = null,

    @SerializedName("cryptoLimit")
    var cryptoLimit: Limit? = null,

    @SerializedName("limit")
    val limit: KycLimit?=null
)
