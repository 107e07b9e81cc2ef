/*
 * Deserialized holder for a list of card history items.
 */
package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.WallettoHistoryItem

import com.google.gson.annotations.SerializedName

class WallettoCardHistoryResponse {

    /**
     * The JSON key clientCardHistories fills history; the private setter leaves writes to Gson
     * reflection.
     */
    @SerializedName("clientCardHistories")
    var history: List<WallettoHistoryItem>? = null
        private set

}
