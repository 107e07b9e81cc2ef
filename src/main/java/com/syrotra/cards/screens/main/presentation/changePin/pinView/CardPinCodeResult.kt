/*
 * Outcome of checking a PIN, shown as a green or red background.
 */
package com.syrotra.cards.screens.main.presentation.changePin.pinView

enum class CardPinCodeResult {
    PIN_SUCCESS,
    PIN_FAILED
}
