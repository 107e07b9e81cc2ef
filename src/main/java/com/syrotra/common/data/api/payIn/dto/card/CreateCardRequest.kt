/*
 * Request body for adding a card. The Kotlin names of the expiry fields differ from their JSON
 * keys, which carry a card prefix.
 */
package com.syrotra.common.data.api.payIn.dto.card

import com.google.gson.annotations.SerializedName

class CreateCardRequest(
    @SerializedName("cardExpirationMonth")
    var expirationMonth: Int,
    @SerializedName("cardExpirationYear")
    var expirationYear: Int,
    @SerializedName("cardHolder")
     var cardHolder: String,
    @SerializedName("cardNumber")
     var cardNumber: Long
)
