/*
 * Declares the ViewModel operations the change-PIN confirm-code screen calls, typed over its view
 * state.
 */
package com.syrotra.cards.screens.changePin.confirmCode.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface WallettoChangePinConfirmCodeContract {
    interface ViewModel : ICommonViewModel<WallettoChangePinConfirmCodeViewState> {
        fun setup(cardId: String?)
        fun refreshSmsCode()
        fun onCodeUpdated(code: String?)
    }
}
