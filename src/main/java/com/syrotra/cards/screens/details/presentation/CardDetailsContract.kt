/*
 * Declares the actions the card-details screen can call on its view model, which also exposes a
 * CardDetailsViewState through ICommonViewModel.
 */
package com.syrotra.cards.screens.details.presentation

import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface CardDetailsContract {

    interface ViewModel : ICommonViewModel<CardDetailsViewState> {
        fun onDismiss()
        fun onSetup()
        fun resendCode()
        fun onCodeUpdated(code: String?)
        fun startTimer()
        fun onCodeResent()
        fun btnShowDetailsClick()
        fun clearCode()
        fun showCardDetails(card: Card?)
    }

}
