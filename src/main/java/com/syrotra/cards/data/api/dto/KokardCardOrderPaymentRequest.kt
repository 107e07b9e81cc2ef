/*
 * Payment choices for a card order; Gson maps each nullable field to its annotated key.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

class KokardCardOrderPaymentRequest(
    @SerializedName("crptDiscount")
    val crptDiscount: Boolean?,
    @SerializedName("delivery")
    val delivery: String?,
    @SerializedName("paymentId")
    val paymentId: Int?,
    @SerializedName("tariff")
    val tariff: String?
)
