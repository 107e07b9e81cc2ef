/*
 * Lists the states Gson reads into Card.kyc1Status from matching JSON strings.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.google.gson.annotations.SerializedName

enum class Kyc1Status {
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS, @SerializedName("REJECT")
    REJECT, @SerializedName("APPROVED")
    APPROVED, @SerializedName("NONE")
    NONE
}
