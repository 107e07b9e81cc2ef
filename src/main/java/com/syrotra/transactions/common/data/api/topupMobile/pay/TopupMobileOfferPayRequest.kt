/*
 * Gson request body pairing an offer id with a phone; both may stay null.
 */
package com.syrotra.transactions.common.data.api.topupMobile.pay

import com.google.gson.annotations.SerializedName

class TopupMobileOfferPayRequest(
    @field:SerializedName("offerId") var offerId: String? = null,
    @field:SerializedName("phone") var phone: String? = null
)
