/*
 * Pairs the express and regular delivery options; neither is declared nullable.
 */
package com.syrotra.cards.data.api.dto

data class CardDeliveryResponse(
    val express: CardDelivery,
    val regular: CardDelivery
)
