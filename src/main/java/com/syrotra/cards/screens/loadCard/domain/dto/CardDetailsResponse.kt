/*
 * Card details read from JSON. Every parameter has a default, so Kotlin emits a no-arg constructor
 * for Gson, and an absent pinStatus stays NONE.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.google.gson.annotations.SerializedName

data class CardDetailsResponse(
    @SerializedName("cvv")
    var cvv: String? = null,
    @SerializedName("expiry")
    var expiry: String? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("cardholderName")
    var cardholderName: String? = null,
    @SerializedName("pinStatus")
    var pinStatus: PinStatus?=PinStatus.NONE
)
