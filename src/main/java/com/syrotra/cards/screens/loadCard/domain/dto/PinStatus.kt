/*
 * Lists four PIN states. Their ordinals follow declaration order, with NONE at 0.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

enum class PinStatus {
    NONE,
    CHANGING,
    APPROVED,
    REJECTED
}
