/*
 * Declares the set-phrase screen's actions: reporting each edit of the phrase and submitting it
 * for activation.
 */
package com.syrotra.cards.screens.virtualCardActivation.setSecretPhrase.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface VirtualSetSecretPhraseContract {
    interface ViewModel : ICommonViewModel<VirtualSetSecretPhraseViewState> {
        fun onSecretPhraseChanged(phrase: String)
        fun setSecretPhrase()
    }
}
