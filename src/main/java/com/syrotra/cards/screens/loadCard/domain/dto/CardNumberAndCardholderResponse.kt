/*
 * Pairs a card number with its cardholder name; either stays null when the JSON omits it.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.google.gson.annotations.SerializedName

data class CardNumberAndCardholderResponse(
    @SerializedName("cardholderName")
    var cardholderName: String? = null,
    @SerializedName("number")
    var number: String? = null
)
