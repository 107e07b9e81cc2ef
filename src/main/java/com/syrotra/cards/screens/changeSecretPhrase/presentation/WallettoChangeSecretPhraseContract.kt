/*
 * Declares what the flow's screens can ask of the view model: start for a card, advance, go back,
 * and submit a confirmation code.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface WallettoChangeSecretPhraseContract {
    interface ViewModel : ICommonViewModel<WallettoChangeSecretPhraseViewState> {
        fun startChangeSecretPhrase(cardId: String)

        fun goNext()

        fun onBackPressed()

        fun onConfirmCodeUpdated(code: String)
    }
}
