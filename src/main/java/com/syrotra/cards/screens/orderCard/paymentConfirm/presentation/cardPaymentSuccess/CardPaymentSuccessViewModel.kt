/*
 * Supplies an empty view state as the initial state and returns the current one through the shared
 * view model interface.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.cardPaymentSuccess

import com.syrotra.cards.common.presentation.CommonViewModel

class CardPaymentSuccessViewModel : CommonViewModel<CardPaymentSuccessViewState>(), CardPaymentSuccessContract.ViewModel {

    override fun commonGetViewState(): CardPaymentSuccessViewState = viewState

    override fun initViewState(): CardPaymentSuccessViewState = CardPaymentSuccessViewState()

}
