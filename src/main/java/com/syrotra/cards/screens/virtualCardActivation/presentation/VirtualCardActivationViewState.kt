/*
 * Flow state shared across the activation screens; canBackPressed, read by the set-phrase
 * fragment, decides whether back presses are intercepted.
 */
package com.syrotra.cards.screens.virtualCardActivation.presentation

import com.syrotra.cards.screens.virtualCardActivation.domain.dto.VirtualCardActivationStep
import com.syrotra.common.presentation.viewModel.CommonViewState

class VirtualCardActivationViewState : CommonViewState() {
    var cardId: String? = null
    var currentStep: VirtualCardActivationStep? = null
    var secretPhrase: String? = null
    var canBackPressed = true
}
