/*
 * Declares the calls the secret-phrase screen makes on its view model: setup with the card number,
 * each phrase edit, and the final submit.
 */
package com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface WallettoSetSecretPhraseContract {

    interface ViewModel : ICommonViewModel<WallettoSetSecretPhraseViewState> {
        fun onSecretPhraseChanged(phrase: String)
        fun setSecretPhrase()
        fun setup(cardNumber: String?)
    }
}
