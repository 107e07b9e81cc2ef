package com.syrotra.common.data.api.payoutToCard

import unnamed.aa2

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
