/*
 * Resets the details screen state and reports a failed confirmation code. clearDetails swaps in a
 * fresh CardDetails, whose fields are all empty strings, and a fresh ConfirmCode, so decrypted
 * values in the old objects are no longer published.
 */
package com.syrotra.cards.screens.details.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.ConfirmCode
import com.syrotra.cards.screens.details.domain.dto.CardDetails
import com.syrotra.cards.screens.details.presentation.CardDetailsViewState
import com.syrotra.common.utils.FormattedString

object ClearDetailsEntity {

    /**
     * Same masking as CardDetailsEntity.clearCardDetails, except expiry becomes four dots with no
     * slash.
     */
    private fun clearCardDetails(vs: CardDetailsViewState): CardDetailsViewState {
        vs.apply {
            val cardNumber = card?.number
            val hiddenCardNumberStart = cardNumber?.substring(0, 4)
            val hiddenCardNumberEnd = cardNumber?.substring(cardNumber.length - 4, cardNumber.length)
            cardDetails.value?.run {
                number = FormattedString.card_pan2(hiddenCardNumberStart, hiddenCardNumberEnd)
                cvv = "•••"
                expiry = "••••"
                cardHolder = "•••••••• ••••"
            }
        }
        return vs
    }

    // Splits the number into groups of four digits separated by spaces
    private fun formatCardNumber(source: String, index: Int): String {
        return if (source.length > index + 4) source.substring(index, index + 4) + " " +
                formatCardNumber(source, index + 4) else source.substring(index, source.length)
    }

    fun clearDetails(vs: CardDetailsViewState): CardDetailsViewState {
        vs.apply {
            cardDetails.value = CardDetails()
            confirmCode.value = ConfirmCode()
        }
        return vs
    }

    fun onConfirmCodeFailed(vs: CardDetailsViewState): CardDetailsViewState {
        vs.apply {
            codeTextColorRes.postValue(R.color.red)
            // Signals the failure through call() rather than posting a value; the code text stays
            // red until onCodeUpdated sets it back to black.
            showConfirmCodeFailed.call()
        }
        return vs
    }

}
