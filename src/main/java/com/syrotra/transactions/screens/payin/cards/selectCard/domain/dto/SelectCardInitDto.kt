/*
 * Serializable setup for card selection: title and add-card screen resource IDs, the card list and
 * the preselected card.
 */
package com.syrotra.transactions.screens.payin.cards.selectCard.domain.dto

import com.syrotra.common.data.api.payIn.dto.data.Card

import java.io.Serializable

class SelectCardInitDto(
        val titleResId: Int,
        val addCardScreenResId: Int,
        val cards: List<Card>,
        val selectedCard: Card
) : Serializable
