/*
 * Declares the success screen's view-model contract, which adds nothing to the common view-model
 * interface.
 */
package com.syrotra.cards.screens.virtualCardActivation.success.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface VirtualCardActivationSuccessContract {

    interface ViewModel : ICommonViewModel<VirtualCardActivationSuccessViewState> {
    }

}
