/*
 * Stores the PIN mode and derives the background colour from it. CardPinCodeEntity also calls
 * getColorRes on each digit change, which replaces any result colour.
 */
package com.syrotra.cards.screens.main.presentation.changePin.pinView

import com.syrotra.cards.R

object CardPinCodeTypeEntity {
    fun apply(viewModel: CardPinCodeViewModel, pinCodeType: CardPinCodeType) {
        viewModel.pinCodeType = pinCodeType
        viewModel.backStartColorRes = getColorRes(viewModel)
        viewModel.backEndColorRes = getColorRes(viewModel)
    }

    fun getColorRes(viewModel: CardPinCodeViewModel): Int {
        return when (viewModel.pinCodeType) {
            CardPinCodeType.PIN_CREATE -> R.color.yeterium
            CardPinCodeType.PIN_ENTER -> R.color.blueterium_100
        }
    }
}
