/*
 * Declares the confirm-code view model: setup takes the card id, onCodeUpdated receives the typed
 * code, and refreshSmsCode asks for the SMS code again.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface WallettoChangeSecretPhraseConfirmCodeContract {
    interface ViewModel : ICommonViewModel<WallettoChangeSecretPhraseConfirmCodeViewState> {
        fun setup(cardId: String?)

        fun onCodeUpdated(code: String?)

        fun refreshSmsCode()
    }
}
