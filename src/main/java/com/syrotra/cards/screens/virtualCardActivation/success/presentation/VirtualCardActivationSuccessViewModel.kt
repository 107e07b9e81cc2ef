/*
 * Backs the success screen with an empty view state; it has no logic of its own beyond injection
 * and creating that state.
 */
package com.syrotra.cards.screens.virtualCardActivation.success.presentation

import com.syrotra.cards.common.presentation.CommonViewModel

class VirtualCardActivationSuccessViewModel : CommonViewModel<VirtualCardActivationSuccessViewState>(), VirtualCardActivationSuccessContract.ViewModel {

    init {
        viewModelComponent.inject(this)
    }

    override fun commonGetViewState(): VirtualCardActivationSuccessViewState {
        return viewState
    }

    override fun initViewState(): VirtualCardActivationSuccessViewState {
        return VirtualCardActivationSuccessViewState()
    }

}
