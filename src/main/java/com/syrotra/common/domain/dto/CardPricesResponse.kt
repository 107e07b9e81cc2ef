/*
 * Wraps the JSON prices list, which is null when the key is absent.
 */
package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName

class CardPricesResponse {
    @SerializedName(value = "prices")
    val prices: List<CardPrice>? = null
}
