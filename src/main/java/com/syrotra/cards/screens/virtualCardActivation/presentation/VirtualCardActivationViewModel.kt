/*
 * Hosts the activation flow: every action passes the shared view state to
 * VirtualCardActivationNavigationEntity, so onBackPressed means goBack and onCardActivated means
 * goNext, and the view model holds no other logic.
 */
package com.syrotra.cards.screens.virtualCardActivation.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.virtualCardActivation.domain.entity.VirtualCardActivationNavigationEntity

class VirtualCardActivationViewModel : CommonViewModel<VirtualCardActivationViewState>(),
    VirtualCardActivationContract.ViewModel {
    init {
        viewModelComponent.inject(this)
    }

    /**
     * The trailing let {} discards whatever the navigation call returns, so these overrides return
     * Unit as the contract requires.
     */
    override fun goBack() =
        VirtualCardActivationNavigationEntity.goPrev(viewState).let {}

    override fun goNext() =
        VirtualCardActivationNavigationEntity.goNext(viewState).let {}

    override fun onBackPressed() {
        goBack()
    }

    override fun onCardActivated() {
        goNext()
    }

    override fun startCardActivation(cardId: String) =
        VirtualCardActivationNavigationEntity.startFlow(viewState, cardId).let {}

    override fun commonGetViewState(): VirtualCardActivationViewState = viewState

    override fun initViewState(): VirtualCardActivationViewState = VirtualCardActivationViewState()
}
