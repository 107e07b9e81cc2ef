/*
 * Serializable payout data holding the saved cards, the available currency pairs and an optional
 * validity period in seconds.
 */
package com.syrotra.common.data.api.payoutToCard.data

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class PayoutDataResponse(
    @SerializedName("cards") var cards: List<PayoutDataCard>,
    @SerializedName("pairs") var pairs: List<PayoutPair>,
    @SerializedName("validSeconds") val validSeconds: Int?
) : Serializable
