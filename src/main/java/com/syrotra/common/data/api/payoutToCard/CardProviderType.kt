/*
 * Gson enum for card networks. UNKNOWN has no annotation, so only the literal string UNKNOWN maps
 * to it.
 */
package com.syrotra.common.data.api.payoutToCard

import com.google.gson.annotations.SerializedName

enum class CardProviderType {
    @SerializedName("VISA")
    VISA,

    @SerializedName("MASTERCARD")
    MASTERCARD,

    UNKNOWN
}
