/*
 * Groups the crypto, fiat and old prices of one amount. Each is a read-only val that Gson sets by
 * reflection, and each is null when its key is absent.
 */
package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.ServerPrice
import com.google.gson.annotations.SerializedName

class AmountSet {
    @SerializedName("crypto")
    val crypto: ServerPrice? = null

    @SerializedName("fiat")
    val fiat: ServerPrice? = null

    @SerializedName("old")
    val old: ServerPrice? = null
}
