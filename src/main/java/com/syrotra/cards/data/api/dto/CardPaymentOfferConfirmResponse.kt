/*
 * Response holding one result string, read from the JSON key result.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

data class CardPaymentOfferConfirmResponse(
        @SerializedName("result")
        var result: String

)
