/*
 * Request body with one nullable code field, sent under the JSON key code.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

data class CardDetailsRequest(
        @SerializedName("code")
        var code: String? = ""
)
