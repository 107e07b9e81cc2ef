/*
 * Declares the actions the activation screens send to one view model: moving between steps,
 * starting the flow for a card id, and reporting screen results.
 */
package com.syrotra.cards.screens.wallettoCardActivation.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface WallettoCardActivationContract {
    interface ViewModel : ICommonViewModel<WallettoCardActivationViewState> {
        fun goNext()
        fun goBack()

        fun startCardActivation(cardId: String)

        fun onCardActivated(cardId: String?)
        fun onCardNumberUpdated(cardNumber: String?)

        fun onBackPressed()
    }
}
