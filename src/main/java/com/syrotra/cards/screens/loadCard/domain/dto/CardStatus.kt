/*
 * Lists the card states Gson reads into Card.status, each JSON string given by the SerializedName
 * above its constant; unmatched strings become null.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.google.gson.annotations.SerializedName

enum class CardStatus {
    @SerializedName("INACTIVE")
    INACTIVE, @SerializedName("NEW")
    NEW, @SerializedName("ACTIVE")
    ACTIVE, @SerializedName("BLOCKED")
    BLOCKED, @SerializedName("HARD_BLOCKED")
    HARD_BLOCKED, @SerializedName("SPENDING_LIMITED")
    SPENDING_LIMITED, @SerializedName("IN_PROGRESS_ACTIVATION")
    IN_PROGRESS_ACTIVATION
}
