/*
 * Five card states, declared NONE to ACTIVE, so ordinals follow that order.
 */
package com.syrotra.cards.data.api.dto

enum class KokardStatus {
    NONE, APPLY, ORDER, DELIVERY, ACTIVE
}
