/*
 * Mutable PIN-change state, starting with empty text and pinSuccess false.
 */
package com.syrotra.cards.screens.main.presentation.changePin

class ChangeCardPinViewModel {
    var pinCode = ""
    var pinSuccess = false
    var error = ""
}
