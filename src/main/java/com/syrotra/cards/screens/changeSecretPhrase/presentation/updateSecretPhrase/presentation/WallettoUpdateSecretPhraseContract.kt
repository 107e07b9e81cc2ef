/*
 * Declares the view model calls of the update-phrase screen: setup supplies the card id and SMS
 * code that updateSecretPhrase later sends, while onPhraseUpdated validates each edit.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhrase.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface WallettoUpdateSecretPhraseContract {
    interface ViewModel : ICommonViewModel<WallettoUpdateSecretPhraseViewState> {
        fun setup(cardId: String?, smsCode: String?)
        fun onPhraseUpdated(phrase: String?)
        fun updateSecretPhrase()
    }
}
