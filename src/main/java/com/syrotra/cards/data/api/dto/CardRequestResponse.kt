/*
 * Wraps the cardRequests array; the list is null when the key is absent.
 */
package com.syrotra.cards.data.api.dto

import com.google.gson.annotations.SerializedName

class CardRequestResponse {

    @SerializedName("cardRequests")
    var cardRequests: List<CardRequest>? = null

}
