/*
 * Lists the values Gson reads into Card.kycLevel from the JSON strings shown.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.google.gson.annotations.SerializedName

enum class KycLevelType {
    @SerializedName("KYC_0")
    KYC_0, @SerializedName("KYC_1")
    KYC_1, @SerializedName("NONE")
    NONE
}
