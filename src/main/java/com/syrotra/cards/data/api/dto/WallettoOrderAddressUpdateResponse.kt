package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName as aa2

/** Answer of PUT /v1/card0/card-requests/{id}: the card request with its delivery address set. */
data class WallettoOrderAddressUpdateResponse(
    @aa2("id") val id: String?,
    @aa2("status") val status: String?,
    @aa2("cardType") val cardType: String?,
    @aa2("address") val address: Address?
) {
    data class Address(
        @aa2("address") val address: String?,
        @aa2("city") val city: String?,
        @aa2("country") val country: String?,
        @aa2("state") val state: String?,
        @aa2("postalCode") val postalCode: String?
    )
}
