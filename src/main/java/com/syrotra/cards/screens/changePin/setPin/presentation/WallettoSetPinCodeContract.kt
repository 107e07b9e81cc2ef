/*
 * Declares the set-PIN view model: setup takes the SMS code and card id, and onCodeUpdated takes
 * each edit of the typed PIN.
 */
package com.syrotra.cards.screens.changePin.setPin.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface WallettoSetPinCodeContract {
    interface ViewModel : ICommonViewModel<WallettoSetPinCodeViewState> {
        fun setup(smsCode: String?, cardId: String?)
        fun onCodeUpdated(code: String?)
    }
}
