/*
 * Applies a newly loaded card to the view state: it stores the card, picks the details background
 * by card type and publishes a short masked number.
 */
package com.syrotra.cards.screens.details.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.details.presentation.CardDetailsViewState
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.common.domain.dto.CardType

object CardInfoEntity {
    // Splits the number into groups of four digits separated by spaces
    private fun formatCardNumber(source: String, index: Int): String {
        return if (source.length > index + 4) source.substring(index, index + 4) + " " +
                formatCardNumber(source, index + 4) else source.substring(index, source.length)
    }

    fun onCardUpdated(vs: CardDetailsViewState, card: Card?): CardDetailsViewState {
        vs.apply {
            this.card = card
            // Only VIRTUAL gets the virtual image; any other type or a null card gets the dark
            // one.
            cardDetailsBackgroundRes =  when (card?.cardType) {
                CardType.VIRTUAL -> R.drawable.image_virtual_card_details
                else -> R.drawable.image_card_details_dark
            }
            card?.let {
                val number = it.number
                number?.let {
                    // Takes the last four characters, so "1234567812345678" shows as "•• 5678".
                    // The number needs at least four characters, and a null card or number leaves
                    // hiddenCardNumber as it was.
                    val hiddenCardNumberEnd = number.substring(number.length - 4, number.length)
                    hiddenCardNumber.value = "•• $hiddenCardNumberEnd"
                }
            }
        }
        return vs
    }
}
