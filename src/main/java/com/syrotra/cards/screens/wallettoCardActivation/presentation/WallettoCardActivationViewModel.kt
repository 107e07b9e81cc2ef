/*
 * Forwards each screen action to the navigation object, which changes the held view state in
 * place. The returned state is ignored.
 */
package com.syrotra.cards.screens.wallettoCardActivation.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.wallettoCardActivation.domain.entity.WallettoCardActivationNavigationEntity

class WallettoCardActivationViewModel :
    CommonViewModel<WallettoCardActivationViewState>(),
    WallettoCardActivationContract.ViewModel {
    init {
        viewModelComponent.inject(this)
    }

    override fun commonGetViewState() = viewState
    override fun initViewState() = WallettoCardActivationViewState()

    override fun goNext() {
        WallettoCardActivationNavigationEntity.goNext(viewState)
    }

    override fun goBack() {
        WallettoCardActivationNavigationEntity.goPrev(viewState)
    }

    override fun startCardActivation(cardId: String) {
        WallettoCardActivationNavigationEntity.startFlow(viewState, cardId)
    }

    /**
     * A null cardId overwrites the one set by startCardActivation before the step advances.
     */
    override fun onCardActivated(cardId: String?) {
        viewState.cardId = cardId
        goNext()
    }

    override fun onCardNumberUpdated(cardNumber: String?) {
        viewState.cardNumber = cardNumber
        goNext()
    }

    /**
     * Back press uses the same step rewind as goBack, with no check of canBackPressed here.
     */
    override fun onBackPressed() {
        goBack()
    }
}
