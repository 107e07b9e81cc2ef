/*
 * Body of setEmail, carrying the address to add.
 */
package com.syrotra.common.data.api.syrotraProfile.dto

import com.google.gson.annotations.SerializedName

data class SetEmailRequest(
        @SerializedName("email")
        var email: String? = null
)
