/*
 * A marker view state that adds no fields to the common base.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhraseSuccess

import com.syrotra.common.presentation.viewModel.CommonViewState

class WallettoUpdateSecretPhraseSuccessViewState : CommonViewState()
