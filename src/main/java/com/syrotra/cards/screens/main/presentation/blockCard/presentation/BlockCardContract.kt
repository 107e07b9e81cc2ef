/*
 * Declares the view model operations the block-card dialog calls: setup with a nullable card id,
 * code updates and SMS resend.
 */
package com.syrotra.cards.screens.main.presentation.blockCard.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface BlockCardContract {

    interface ViewModel : ICommonViewModel<BlockCardViewState> {
        fun setup(cardId: String?)
        fun onCodeUpdated(code: String?)
        fun refreshSmsCode()
    }
}
