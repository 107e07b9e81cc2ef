/*
 * Deserialized reply to a payment offer confirmation that describes a card request: its id,
 * status, extra statuses, address and deleted flag.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

class WallettoCardPaymentOfferConfirmResponse {
    @SerializedName("additionalStatuses")
    var additionalStatuses: List<String>? = null

    @SerializedName("address")
    var address: Address? = null

    @SerializedName("cardRequestId")
    var cardRequestId: String? = null

    @SerializedName("deleted")
    var deleted: Boolean? = null

    /**
     * The status is kept as a raw string, not a RequestStatus.
     */
    @SerializedName("status")
    var status: String? = null

}
