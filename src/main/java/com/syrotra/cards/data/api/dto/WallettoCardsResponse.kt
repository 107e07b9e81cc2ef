/*
 * Deserialized card list plus a flag saying whether additional documents can be requested.
 */
package com.syrotra.cards.data.api.dto

import com.syrotra.cards.screens.loadCard.domain.dto.Card

import com.google.gson.annotations.SerializedName

class WallettoCardsResponse {
    @SerializedName("cards")
    var cards: List<Card>? = null
        private set

    /**
     * Starts as false; Gson overwrites it by reflection, even with null, whenever the key is
     * present.
     */
    @SerializedName("additionalDocumentsRequestEnabled")
    val additionalDocumentsRequestEnabled: Boolean? = false

}
