package com.syrotra.common.data.api.payoutToCard.data

import java.io.Serializable
import com.google.gson.annotations.SerializedName as aa2

/**
 * cards and pairs can be reassigned; validSeconds may be null.
 */
class PayoutDataResponse(
    @aa2("cards") var cards: List<PayoutDataCard>,
    @aa2("pairs") var pairs: List<PayoutPair>,
    @aa2("validSeconds") val validSeconds: Int?
) : Serializable
