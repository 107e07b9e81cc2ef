/*
 * Holds a payout response with a status and a transaction id that Gson maps. Both fields start as
 * empty strings, and a field missing from the JSON keeps that value.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.domain.dto

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayoutToBankPayResponse : Serializable {
    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("transactionId")
    @Expose
    var transactionId: String = ""
}
