/*
 * Serializable holder for the chosen card; the no-argument constructor leaves it null.
 */
package com.syrotra.transactions.screens.payin.cards.selectCard.domain.dto

import com.syrotra.common.data.api.payIn.dto.data.Card

import java.io.Serializable

class BackDto(var selectedCard: Card?) : Serializable {
    constructor() : this(null)
}
