/*
 * Mutable card-info display state; fields start empty, zero or null until the presenter fills
 * them.
 */
package com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation

import com.syrotra.cards.screens.loadCard.domain.dto.Card

class CardInfoViewModel {
    var formattedBalance = ""
    var currency = ""
    var cardIconRes = 0
    var card: Card? = null
}
