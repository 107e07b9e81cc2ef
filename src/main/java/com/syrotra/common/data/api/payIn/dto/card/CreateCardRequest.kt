package com.syrotra.common.data.api.payIn.dto.card

import com.google.gson.annotations.SerializedName as aa2

/**
 * Expiry month and year are sent as separate integers, not one date.
 */
class CreateCardRequest(
    @aa2("cardExpirationMonth")
    var expirationMonth: Int,
    @aa2("cardExpirationYear")
    var expirationYear: Int,
    @aa2("cardHolder")
     var cardHolder: String,
    @aa2("cardNumber")
     var cardNumber: Long
)
