/*
 * Holds the mutable state of the change-PIN flow: the current step (null until the flow starts),
 * whether back is allowed, and the card id, SMS code and PIN gathered along the way.
 */
package com.syrotra.cards.screens.changePin.presentation

import com.syrotra.cards.screens.changePin.domain.dto.WallettoCardChangePinStep
import com.syrotra.common.presentation.viewModel.CommonViewState

class WallettoCardChangePinViewState : CommonViewState() {

    var currentStep: WallettoCardChangePinStep? = null
    var canBackPressed = true

    var cardId: String? = null
    var smsCode: String? = null
    var pinCode: String? = null
}
