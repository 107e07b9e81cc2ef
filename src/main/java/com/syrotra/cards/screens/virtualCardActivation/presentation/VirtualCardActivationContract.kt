/*
 * Declares what the activation host view model offers its screens: step navigation, starting the
 * flow for a card id, back handling and completion.
 */
package com.syrotra.cards.screens.virtualCardActivation.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface VirtualCardActivationContract {
    interface ViewModel : ICommonViewModel<VirtualCardActivationViewState> {
        fun goBack()
        fun goNext()
        fun startCardActivation(cardId: String)
        fun onBackPressed()
        fun onCardActivated()
    }
}
