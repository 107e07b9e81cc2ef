package com.syrotra.cards.data.api.dto

/** Where a Kokard card order stands (cardOrderStatus of GET /v1/mobile/card/order). */
enum class KokardOrderStatus {
    NONE, ORDERED, PAID, SENT, DELIVERED
}
