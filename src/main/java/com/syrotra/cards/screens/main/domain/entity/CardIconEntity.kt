/*
 * Maps a card to an icon resource: only VISA has its own icon, while null cards and every other
 * company get the dark card.
 */
package com.syrotra.cards.screens.main.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.common.domain.dto.CardCompany

object CardIconEntity {

    fun getCardIconRes(card: Card?): Int {
        return when (card?.cardCompany) {
            CardCompany.VISA -> R.drawable.ic_walletto
            else -> R.drawable.ic_dark_card
        }
    }
}
