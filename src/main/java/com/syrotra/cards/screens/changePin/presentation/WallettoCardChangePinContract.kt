/*
 * Declares what the change-PIN screen's view model must offer: start the flow with a card id, step
 * forward or back, and accept a confirmed SMS code.
 */
package com.syrotra.cards.screens.changePin.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface WallettoCardChangePinContract {
    interface ViewModel : ICommonViewModel<WallettoCardChangePinViewState> {
        fun onBackPressed()
        fun startCardChangePin(cardId: String)
        fun onSmsConfirmed(smsCode: String)
        fun goNext()
        fun goBack()
    }
}
