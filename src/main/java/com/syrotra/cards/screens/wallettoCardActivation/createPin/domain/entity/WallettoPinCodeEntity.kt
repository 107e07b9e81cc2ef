/*
 * Turns a raw PIN input string into the four-cell display state. It keeps only the digits, copies
 * the first four into separate cell texts, picks which cell gets the active background, and
 * publishes the cleaned digits last.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPin.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.wallettoCardActivation.createPin.presentation.WallettoCreatePinCodeViewState

object WallettoPinCodeEntity {
    fun onPinUpdated(vs: WallettoCreatePinCodeViewState?, pin: String?) {
        vs?.apply {
            // Drops every non-digit character, so "1-2 3" becomes "123"; a null pin becomes an
            // empty string.
            val plainPin = pin?.replace("[\\D]".toRegex(), "") ?: ""
            // Missing positions become empty text; digits beyond the fourth appear in no cell but
            // stay in pinCode.
            pin1Text = plainPin.getOrNull(0)?.toString() ?: ""
            pin2Text = plainPin.getOrNull(1)?.toString() ?: ""
            pin3Text = plainPin.getOrNull(2)?.toString() ?: ""
            pin4Text = plainPin.getOrNull(3)?.toString() ?: ""
            val inactiveBg: Int = R.drawable.email_pin_darcterium_10
            val activeBg: Int = R.drawable.email_pin_darcterium_10_active
            // Highlight the cell that receives the next digit
            when (plainPin.length) {
                1 -> {
                    pin1backgroundRes = inactiveBg
                    pin2backgroundRes = activeBg
                    pin3backgroundRes = inactiveBg
                    pin4backgroundRes = inactiveBg
                }
                2 -> {
                    pin1backgroundRes = inactiveBg
                    pin2backgroundRes = inactiveBg
                    pin3backgroundRes = activeBg
                    pin4backgroundRes = inactiveBg
                }
                3 -> {
                    pin1backgroundRes = inactiveBg
                    pin2backgroundRes = inactiveBg
                    pin3backgroundRes = inactiveBg
                    pin4backgroundRes = activeBg
                }
                // All four cells are filled, so none is highlighted.
                4 -> {
                    pin1backgroundRes = inactiveBg
                    pin2backgroundRes = inactiveBg
                    pin3backgroundRes = inactiveBg
                    pin4backgroundRes = inactiveBg
                }
                else -> {
                    // Reached for length 0 and for more than four digits, so a five-digit string
                    // highlights the first cell again.
                    pin1backgroundRes = activeBg
                    pin2backgroundRes = inactiveBg
                    pin3backgroundRes = inactiveBg
                    pin4backgroundRes = inactiveBg
                }
            }
            // Set after every cell field so the fragment's pinCode observer, which reads those
            // fields, sees the new values.
            pinCode.value = plainPin
        }
    }
}
