/*
 * Holds the mutable flow state shared by the view model and the navigation entity: the card, the
 * current step, the entered code and whether back is allowed.
 */
package com.syrotra.cards.screens.changeSecretPhrase.presentation

import com.syrotra.cards.data.api.dto.WallettoChangeSecretPhraseStep
import com.syrotra.common.presentation.viewModel.CommonViewState

class WallettoChangeSecretPhraseViewState : CommonViewState() {
    var cardId: String? = null
    var currentStep: WallettoChangeSecretPhraseStep? = null
    var smsCode: String? = null
    var canBackPressed = true
}
