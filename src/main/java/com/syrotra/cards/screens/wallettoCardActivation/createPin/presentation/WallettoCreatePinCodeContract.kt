/*
 * Declares the view-model calls the PIN screen makes: setup with the card id, and onCodeUpdated
 * with each edited code.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPin.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface WallettoCreatePinCodeContract {
    interface ViewModel : ICommonViewModel<WallettoCreatePinCodeViewState> {
        fun onCodeUpdated(code: String?)
        fun setup(cardId: String?)
    }
}
