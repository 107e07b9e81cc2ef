/*
 * Declares the calls the promo dialog makes on its view model: text edits, input focus changes and
 * a rejected code.
 */
package com.syrotra.cards.screens.orderCard.payment.presentation.promoCode.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface CardOrderPromoCodeContract {

    interface ViewModel : ICommonViewModel<CardOrderPromoCodeViewState> {
        fun onCodeUpdated(code: String)

        fun onCodeFailed()

        fun onInputFocusChanged(hasFocus: Boolean)
    }

}
