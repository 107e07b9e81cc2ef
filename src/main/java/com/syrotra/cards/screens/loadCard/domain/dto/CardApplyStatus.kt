/*
 * Lists the apply states Gson reads into Card.applyStatus; each SerializedName gives the JSON
 * string for its constant.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.google.gson.annotations.SerializedName

enum class CardApplyStatus {
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS, @SerializedName("GET_CARD")
    GET_CARD, @SerializedName("CARD_ACTIVATED")
    CARD_ACTIVATED, @SerializedName("REJECT")
    REJECT, @SerializedName("NONE")
    NONE
}
