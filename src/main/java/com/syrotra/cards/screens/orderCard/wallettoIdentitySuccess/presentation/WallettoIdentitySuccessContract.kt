/*
 * Declares the view-model contract for this screen, binding ICommonViewModel to its view state
 * type.
 */
package com.syrotra.cards.screens.orderCard.wallettoIdentitySuccess.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface WallettoIdentitySuccessContract {
    interface ViewModel : ICommonViewModel<WallettoIdentitySuccessViewState>
}
