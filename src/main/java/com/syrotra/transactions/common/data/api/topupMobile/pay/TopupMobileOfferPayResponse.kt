/*
 * Gson reads the payment status and transaction id; either stays null when the JSON omits it.
 */
package com.syrotra.transactions.common.data.api.topupMobile.pay

import com.google.gson.annotations.SerializedName

class TopupMobileOfferPayResponse(
    @field:SerializedName("status") var status: String? = null,
    @field:SerializedName("transactionId") var transactionId: String? = null
)
