/*
 * Holds the plastic and virtual pack offers, each giving a card type and its price.
 */
package com.syrotra.cards.data.api.dto

data class CardOrderPackResponse(
    val plasticPack: CardPack,
    val virtualPack: CardPack
)
