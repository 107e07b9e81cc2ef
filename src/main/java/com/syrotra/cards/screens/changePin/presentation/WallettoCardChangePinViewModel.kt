/*
 * Drives the card change-PIN flow by handing every step change to
 * WallettoCardChangePinNavigationEntity, which reads and updates the shared view state. A back
 * press and goBack both move to the previous step. goNext and an SMS confirmation both move
 * forward.
 */
package com.syrotra.cards.screens.changePin.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.changePin.domain.entity.WallettoCardChangePinNavigationEntity

class WallettoCardChangePinViewModel : CommonViewModel<WallettoCardChangePinViewState>(),
    WallettoCardChangePinContract.ViewModel {

    init {
        viewModelComponent.inject(this)
    }

    override fun onBackPressed() {
        goBack()
    }

    override fun startCardChangePin(cardId: String) {
        WallettoCardChangePinNavigationEntity.startFlow(viewState, cardId)
    }

    override fun onSmsConfirmed(smsCode: String) {
        // The code is saved before goNext so that the next step can read it from the view state.
        viewState.smsCode = smsCode
        goNext()
    }

    override fun goNext() {
        WallettoCardChangePinNavigationEntity.goNext(viewState)
    }

    override fun goBack() {
        WallettoCardChangePinNavigationEntity.goPrev(viewState)
    }

    override fun initViewState(): WallettoCardChangePinViewState {
        return WallettoCardChangePinViewState()
    }

    override fun commonGetViewState(): WallettoCardChangePinViewState {
        return viewState
    }

}
