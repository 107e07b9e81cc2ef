/*
 * Defines the two-way link for the PIN widget: the view reports text and animation events to the
 * presenter, which updates one shared CardPinCodeViewModel and hands it back to view methods.
 */
package com.syrotra.cards.screens.main.presentation.changePin.pinView

interface CardPinCodeContract {
    interface View {
        fun shakePin(viewModel: CardPinCodeViewModel)
        fun updatePinCodeColor(viewModel: CardPinCodeViewModel)
        fun disableFocus()
        fun onPinCodeUpdated(vm: CardPinCodeViewModel)
        fun onPinCodeSuccess(vm: CardPinCodeViewModel)
    }

    interface Presenter {
        val viewModel: CardPinCodeViewModel
        fun onPinCodeResultUpdated(pinCodeResult: CardPinCodeResult)
        fun onPinCodeUpdated(pinCode: String)
        fun onAnimationFinished()
        fun updatePinCodeType(type: CardPinCodeType)
    }
}
