/*
 * Recomputes the card-number screen state from typed input: the hint, the stripped number and
 * whether continue is enabled.
 */
package com.syrotra.cards.screens.wallettoCardActivation.cardNumber.domain.entity

import com.syrotra.cards.screens.wallettoCardActivation.cardNumber.presentation.WallettoCardActivationByNumberViewState

object CardNumberEntity {

    fun apply(vs: WallettoCardActivationByNumberViewState?, cardNumber: String?) {

        vs?.apply {
            cardNumberPlaceHolder.value = if (cardNumber.isNullOrEmpty()) "" else "0000000000000000"
            inputedCardNumber = cardNumber?.replace(" ", "")
            // Continue is enabled only for exactly 16 characters after spaces are removed, so
            // "1234 5678" becomes length 8 and stays disabled.
            isBtnEnabled.value = ((inputedCardNumber != null) && (inputedCardNumber!!.length == 16))
        }
    }
}
