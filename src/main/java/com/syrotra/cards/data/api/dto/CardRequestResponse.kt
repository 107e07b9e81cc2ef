package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName as aa2

class CardRequestResponse {

    /**
     * Null when the key is absent, which callers must treat apart from an empty list.
     */
    @aa2("cardRequests")
    var cardRequests: List<CardRequest>? = null

}
