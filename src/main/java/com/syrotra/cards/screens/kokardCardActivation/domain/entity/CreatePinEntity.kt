/*
 * Prepares a card activation view model for a PIN step by storing the mode and clearing the
 * security question and answer. A null view model makes the call do nothing.
 */
package com.syrotra.cards.screens.kokardCardActivation.domain.entity

import com.syrotra.cards.screens.kokardCardActivation.CardActivationViewModel
import com.syrotra.cards.screens.kokardCardActivation.domain.dto.PINMode

object CreatePinEntity {

    fun apply(viewModel: CardActivationViewModel?, pinMode: PINMode) {
        viewModel?.apply {
            this.pinMode = pinMode
            question = null
            answer = ""
        }
    }
}
