/*
 * Holds the mutable wizard state that the navigation object reads and rewrites: the card id, the
 * entered number, the current step and the back press flag.
 */
package com.syrotra.cards.screens.wallettoCardActivation.presentation

import com.syrotra.cards.screens.wallettoCardActivation.cardNumber.domain.dto.WallettoCardActivationStep
import com.syrotra.common.presentation.viewModel.CommonViewState

class WallettoCardActivationViewState : CommonViewState() {
    var cardId: String? = null
    var cardNumber: String? = null
    var currentStep: WallettoCardActivationStep? = null
    var canBackPressed: Boolean = true

    var secretPhrase: String? = null
}
