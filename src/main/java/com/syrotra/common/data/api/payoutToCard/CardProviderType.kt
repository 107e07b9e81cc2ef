package com.syrotra.common.data.api.payoutToCard

import com.google.gson.annotations.SerializedName as aa2

enum class CardProviderType {
    @aa2("VISA")
    VISA,

    @aa2("MASTERCARD")
    MASTERCARD,

    /**
     * The only constant without an annotation string, unlike VISA and MASTERCARD.
     */
    UNKNOWN
}
