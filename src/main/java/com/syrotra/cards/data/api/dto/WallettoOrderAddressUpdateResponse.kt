/*
 * Gson fills these nullable fields from the JSON answer by their serialized names; any key the
 * answer omits leaves its field null, including the whole nested address.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

/** Answer of PUT /v1/card0/card-requests/{id}: the card request with its delivery address set. */
data class WallettoOrderAddressUpdateResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("cardType") val cardType: String?,
    @SerializedName("address") val address: Address?
) {
    /**
     * Same five parts as the request address, though in a different order; each may be null on its
     * own.
     */
    data class Address(
        @SerializedName("address") val address: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("postalCode") val postalCode: String?
    )
}
