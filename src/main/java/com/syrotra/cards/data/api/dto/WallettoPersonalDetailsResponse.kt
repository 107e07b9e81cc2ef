package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

/** Answer of PUT /v1/card0/card-requests/{id}/documents: the card request the details were added to. */
data class WallettoPersonalDetailsResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("cardType") val cardType: String?
)
