/*
 * Stores a check outcome and sets both colour slots to red on failure or green on success,
 * replacing the mode colour.
 */
package com.syrotra.cards.screens.main.presentation.changePin.pinView

import com.syrotra.cards.R

object CardPinCodeResultEntity {
    fun apply(viewModel: CardPinCodeViewModel, pinCodeResult: CardPinCodeResult) {
        viewModel.pinResult = pinCodeResult
        val colorRes = when (pinCodeResult) {
            CardPinCodeResult.PIN_FAILED -> R.color.red
            CardPinCodeResult.PIN_SUCCESS -> R.color.green
        }
        viewModel.backStartColorRes = colorRes
        viewModel.backEndColorRes = colorRes
    }
}
