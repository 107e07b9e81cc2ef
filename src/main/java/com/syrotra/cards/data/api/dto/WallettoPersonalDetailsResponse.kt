package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName as aa2

/** Answer of PUT /v1/card0/card-requests/{id}/documents: the card request the details were added to. */
data class WallettoPersonalDetailsResponse(
    @aa2("id") val id: String?,
    @aa2("status") val status: String?,
    @aa2("cardType") val cardType: String?
)
