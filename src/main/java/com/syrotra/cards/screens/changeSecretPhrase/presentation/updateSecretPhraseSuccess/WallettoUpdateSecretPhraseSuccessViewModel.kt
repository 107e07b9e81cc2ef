/*
 * Holds no logic of its own; it only supplies an empty success view state as the base view model's
 * initial state.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhraseSuccess

import com.syrotra.cards.common.presentation.CommonViewModel

class WallettoUpdateSecretPhraseSuccessViewModel :
    CommonViewModel<WallettoUpdateSecretPhraseSuccessViewState>() {

    override fun initViewState(): WallettoUpdateSecretPhraseSuccessViewState = WallettoUpdateSecretPhraseSuccessViewState()

}
