/*
 * Holds the card-number screen state and delegates every input change to CardNumberEntity, which
 * rewrites the hint, stored number and button flag in place.
 */
package com.syrotra.cards.screens.wallettoCardActivation.cardNumber.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.wallettoCardActivation.cardNumber.domain.entity.CardNumberEntity

class WallettoCardActivationByNumberViewModel : CommonViewModel<WallettoCardActivationByNumberViewState>(), WallettoCardActivationByNumberContract.ViewModel {

    init {
        viewModelComponent.inject(this)
    }

    override fun onCardNumberChanged(cardNumber: String) {
        // viewState is passed directly; CardNumberEntity skips the update only if it is null.
        CardNumberEntity.apply(viewState, cardNumber)
    }

    override fun commonGetViewState(): WallettoCardActivationByNumberViewState {
        return viewState
    }

    override fun initViewState(): WallettoCardActivationByNumberViewState {
        return WallettoCardActivationByNumberViewState()
    }

}
