/*
 * Mode of the PIN field, and each mode picks its own background colour.
 */
package com.syrotra.cards.screens.main.presentation.changePin.pinView

enum class CardPinCodeType {
    PIN_CREATE,
    PIN_ENTER
}
