/*
 * Fills the card details in a CardDetailsViewState, starting each load from masked placeholders
 * and replacing them with decrypted values. setup and onCardDetailsLoaded both call
 * clearCardDetails first, then decrypt the holder name and number. onCardDetailsLoaded also
 * reveals CVV and expiry, but only while cardDetailsState is SHOWED, and hideDetails masks those
 * two again. These methods change the one CardDetails object inside cardDetails in place and then
 * republish it.
 */
package com.syrotra.cards.screens.details.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.details.domain.dto.CardDetailsState
import com.syrotra.cards.screens.details.presentation.CardDetailsViewState
import com.syrotra.common.utils.EncryptionUtils
import com.syrotra.common.utils.FormattedString

object CardDetailsEntity {

    /**
     * Overwrites each field of the current CardDetails with placeholders, building the number from
     * the first and last four characters of card.number, which therefore needs at least four
     * characters. A null card passes nulls to card_pan2, and nothing changes when cardDetails
     * holds null.
     */
    private fun clearCardDetails(vs: CardDetailsViewState): CardDetailsViewState {
        vs.apply {
            val cardNumber = card?.number
            val hiddenCardNumberStart = cardNumber?.substring(0, 4)
            val hiddenCardNumberEnd = cardNumber?.substring(cardNumber.length - 4, cardNumber.length)
            cardDetails.value?.run {
                number = FormattedString.card_pan2(hiddenCardNumberStart, hiddenCardNumberEnd)
                cvv = "•••"
                expiry = "••/••"
                cardHolder = "•••••••• ••••"
            }
        }
        return vs
    }

    // Splits the number into groups of four digits separated by spaces
    private fun formatCardNumber(source: String, index: Int): String {
        // For "12345678": length 8 > 4 gives "1234 " plus the call at index 4, where 8 > 8 fails
        // and "5678" is returned, so no space trails; "" returns "".
        return if (source.length > index + 4) source.substring(index, index + 4) + " " +
                formatCardNumber(source, index + 4) else source.substring(index, source.length)
    }

    fun hideDetails(viewState: CardDetailsViewState) {
        viewState.apply {
            cardDetails.value?.run {
                cvv = "•••"
                expiry = "••/••"
            }
            // Reassigning the same object makes observers of cardDetails see the in-place changes.
            cardDetails.value = cardDetails.value
        }
    }

    fun onCardDetailsLoaded(vs: CardDetailsViewState): CardDetailsViewState {
        // Masking first means that while the state is HIDDEN, CVV and expiry stay as placeholders.
        clearCardDetails(vs)
        vs.apply {
            val cardDetailsResponse = cardDetailsResponse.value
            val details = cardDetails.value
            val detailsState = cardDetailsState.value

            when (detailsState) {
                CardDetailsState.SHOWED -> {
                    cardDetailsResponse?.run {
                        cvv?.let {
                            details?.cvv = EncryptionUtils.decrypt(cvv!!)
                        }
                        expiry?.let {
                            val decrypted = EncryptionUtils.decrypt(expiry!!)
                            val expiryDateStart = decrypted.substring(0, 2)
                            // Keeps the first and last two characters, so a decrypted "1227" or
                            // "122027" both become "12/27".
                            val expiryDateEnd = decrypted.substring(decrypted.length - 2, decrypted.length)
                            details?.expiry = "$expiryDateStart/$expiryDateEnd"
                        }
                    }
                }
                else -> {
                }
            }
            // Holder name and number are decrypted whatever the state; null response fields keep
            // their masked text.
            cardDetailsResponse?.run {
                cardholderName?.let { details?.cardHolder = EncryptionUtils.decrypt(cardholderName!!) }
                number?.let {
                    details?.number = formatCardNumber(EncryptionUtils.decrypt(number!!), 0)
                }
            }

            // postValue lets this run off the main thread, with observers updated later.
            cardDetails.postValue(details)
            isDetailsVisible.postValue(true)
        }
        return vs
    }

    fun onConfirmCodeFailed(vs: CardDetailsViewState): CardDetailsViewState {
        vs.apply {
            codeTextColorRes.postValue(R.color.red)
            // A new Any() each time gives observers a distinct value per failure.
            showConfirmCodeFailed.postValue(Any())
        }
        return vs
    }

    /**
     * Only cardInfo being non-null republishes cardDetails, but the masking from clearCardDetails
     * is already applied to the object in either case.
     */
    fun setup(vs: CardDetailsViewState) {
        clearCardDetails(vs)
        vs.apply {
            val details = cardDetails.value
            val cardInfo = cardNumberAndCardholderResponse.value
            cardInfo?.run {
                cardholderName?.let { details?.cardHolder = EncryptionUtils.decrypt(cardholderName!!) }
                number?.let {
                    details?.number = formatCardNumber(EncryptionUtils.decrypt(number!!), 0)
                }
                cardDetails.value = details
            }
        }
    }
}
