/*
 * Passes view events through the entity objects into its single CardPinCodeViewModel and tells the
 * attached view what to redraw. With no view attached, the state still changes.
 */
package com.syrotra.cards.screens.main.presentation.changePin.pinView

class CardPinCodePresenter : CardPinCodeContract.Presenter {
    override val viewModel: CardPinCodeViewModel = CardPinCodeViewModel()

    var view: CardPinCodeContract.View? = null
        set(value) {
            field = value
        }

    override fun onPinCodeResultUpdated(pinCodeResult: CardPinCodeResult) {
        CardPinCodeResultEntity.apply(viewModel, pinCodeResult)
        view?.updatePinCodeColor(viewModel)

        if (viewModel.pinResult == CardPinCodeResult.PIN_FAILED) {
            view?.shakePin(viewModel)
        }
    }

    override fun onPinCodeUpdated(pinCode: String) {
        CardPinCodeEntity.apply(viewModel, pinCode)

        // False when the text kept the same digits or had more than six, so no animation starts.
        if (viewModel.pinCodeUpdated) {
            view?.onPinCodeUpdated(viewModel)
        }
    }

    override fun onAnimationFinished() {
        if (viewModel.pinSuccess) {
            // Cleared before the callback, so a later animation end does not report the same code
            // again.
            viewModel.pinSuccess = false
            view?.onPinCodeSuccess(viewModel)
        }
    }

    override fun updatePinCodeType(type: CardPinCodeType) {
        CardPinCodeTypeEntity.apply(viewModel, type)
    }


}
