/*
 * Request body with a single nullable code, which is null by default.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

data class BlockCardRequest(
        @SerializedName("code")
        var code: String? = null
)
