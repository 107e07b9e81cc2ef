/*
 * Holds the one nullable result string Gson reads from a payment reply.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

class KokardCardOrderPaymentResponse(
    @SerializedName("result")
    val result: String?
)
