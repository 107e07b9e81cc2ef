package com.syrotra.common.data.api.payIn.dto.cardPrepareValidation

import com.google.gson.annotations.SerializedName as aa2

/**
 * Unlike successUrl in the prepare request, all four links here are non-null.
 */
class CardPrepareValidationResponse(
    @aa2("authLink")
    var authLink: String,
    @aa2("cancelUrl")
    var cancelUrl: String,
    @aa2("failUrl")
    var failUrl: String,
    @aa2("successUrl")
    var successUrl: String
)
