package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName as aa2

/**
 * prices stays null, not an empty list, when never set.
 */
class CardPricesResponse {
    @aa2(value = "prices")
    val prices: List<CardPrice>? = null
}
