package com.syrotra.transactions.common.data.api.topupMobile.pay

import com.google.gson.annotations.SerializedName as aa2

/**
 * Both fields are nullable and default to null, so a no-argument instance is allowed.
 */
class TopupMobileOfferPayRequest(
    @field:aa2("offerId") var offerId: String? = null,
    @field:aa2("phone") var phone: String? = null
)
