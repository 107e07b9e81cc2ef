/*
 * Decides whether onCardDetailsLoaded reveals decrypted CVV and expiry or keeps them masked.
 */
package com.syrotra.cards.screens.details.domain.dto

enum class CardDetailsState {
    SHOWED,
    HIDDEN
}
