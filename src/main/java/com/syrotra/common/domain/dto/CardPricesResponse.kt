package com.syrotra.common.domain.dto

import unnamed.aa2

/**
 * prices stays null, not an empty list, when never set.
 */
class CardPricesResponse {
    @aa2(value = "prices")
    val prices: List<CardPrice>? = null
}
