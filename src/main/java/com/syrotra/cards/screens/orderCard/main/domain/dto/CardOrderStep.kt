/*
 * Stages of card ordering that the entity objects read to choose where navigation goes next.
 */
package com.syrotra.cards.screens.orderCard.main.domain.dto

enum class CardOrderStep {
    SELECT_CARD, PAYMENT, PAYMENT_CONFIRMED, ADDRESS
}
