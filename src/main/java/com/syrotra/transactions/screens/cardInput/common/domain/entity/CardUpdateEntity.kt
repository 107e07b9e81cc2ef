/*
 * Writes user input into the card number, expiry date and holder name fields of the view state, or
 * empties all three. Each update compares the new text with the stored value and writes only on a
 * difference. Because a LiveData write notifies observers even when the value is equal, this
 * avoids repeat notifications for the same text.
 */
package com.syrotra.transactions.screens.cardInput.common.domain.entity

import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputViewState

import java.util.Locale

object CardUpdateEntity {

    fun updateCardNumber(state: CommonCardInputViewState, newCardText: String) =
            state.run {
                if (cardNumber.value != newCardText)
                    cardNumber.value = newCardText
            }

    fun updateCardDate(state: CommonCardInputViewState, newCardDate: String) =
            state.run {
                if (cardDate.value != newCardDate)
                    cardDate.value = newCardDate
            }

    fun updateCardHolderName(state: CommonCardInputViewState, newCardHolderName: String) =
            state.run {
                // Replaces each run of two spaces with one, drops one trailing space, then
                // uppercases in the default locale, so "ann  lee " becomes "ANN LEE".
                val cardHolderNameUpdated = newCardHolderName
                        .replace("  ", " ").removeSuffix(" ")
                        .uppercase(Locale.getDefault())
                val originalCardHolderName = cardHolderName.value ?: ""
                // The case-insensitive compare means input that differs from the stored name only
                // in letter case causes no write.
                if (!originalCardHolderName.equals(cardHolderNameUpdated, true))
                    cardHolderName.value = cardHolderNameUpdated
            }

    fun clear(state: CommonCardInputViewState) =
            state.run {
                cardNumber.value = ""
                cardHolderName.value = ""
                cardDate.value = ""
            }
}
