/*
 * Two-value enum that Gson maps to and from the strings M and F.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

enum class Gender {
    @SerializedName("M")
    M,

    @SerializedName("F")
    F
}
