/*
 * Request body for a card payout offer, mapped to JSON by Gson; amount and cardId start null while
 * both currencies start as empty strings.
 */
package com.syrotra.common.data.api.payoutToCard.offer

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class PayoutToCardOfferRequest(
    @SerializedName("amount")
    var amount: BigDecimal? = null,
    @SerializedName("cardId")
    var cardId: Int? = null,
    @SerializedName("fromCurrency")
    var fromCurrency: String? = "",
    @SerializedName("toCurrency")
    var toCurrency: String? = ""
) : Serializable {
}
