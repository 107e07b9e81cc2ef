package com.syrotra.transactions.common.data.api.topupMobile.pay

import com.google.gson.annotations.SerializedName as aa2

/**
 * Both fields are nullable, so readers must handle a missing status or transactionId.
 */
class TopupMobileOfferPayResponse(
    @field:aa2("status") var status: String? = null,
    @field:aa2("transactionId") var transactionId: String? = null
)
