/*
 * Declares the calls the unblock-card screen makes into its view model: code updates, resend
 * requests and setup.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface UnblockCardContract {
    interface ViewModel : ICommonViewModel<UnblockCardViewState> {
        abstract fun onCodeUpdated(code: String?)
        abstract fun refreshSmsCode()
        abstract fun setup(cardId: String?)
    }
}
