/*
 * Declares the card-number view-model contract: common view-model behaviour plus a callback
 * receiving each edited card number.
 */
package com.syrotra.cards.screens.wallettoCardActivation.cardNumber.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface WallettoCardActivationByNumberContract {

    interface ViewModel : ICommonViewModel<WallettoCardActivationByNumberViewState> {
        fun onCardNumberChanged(cardNumber: String)
    }

}
