/*
 * Turns raw field text into PIN state. Non-digits are stripped out. Only a changed code of at most
 * six digits is stored, along with the previous code, the target background width, the mode colour
 * and whether all six digits are in.
 */
package com.syrotra.cards.screens.main.presentation.changePin.pinView

object CardPinCodeEntity {
    fun apply(viewModel: CardPinCodeViewModel, pinCode: String?) {
        val digits = pinCode?.replace("[\\D]".toRegex(), "")
        viewModel.pinCodeUpdated = false

        if (viewModel.pinCode != digits && digits != null) {
            if (digits.length < 7) {
                viewModel.pinCodeUpdated = true
                viewModel.pinCodePrev = viewModel.pinCode
                viewModel.pinCode = digits
                // Example with item width 40, space 8, padding 12 and three digits: 40*3 + 2*8 +
                // 12 + 12 = 160. An empty code gives 0.
                viewModel.widthTo = when (viewModel.pinCode.length) {
                    in 1..6 -> {
                        (viewModel.pinItemWidth * viewModel.pinCode.length) + ((viewModel.pinCode.length - 1) * viewModel.pinItemSpace) + viewModel.pinPadding + viewModel.pinPadding
                    }
                    else -> 0
                }

                viewModel.backStartColorRes = CardPinCodeTypeEntity.getColorRes(viewModel)
                viewModel.backEndColorRes = CardPinCodeTypeEntity.getColorRes(viewModel)
                viewModel.pinSuccess = viewModel.pinCode.length == 6
            }
        }
    }
}
