/*
 * Defines the view and presenter contract for the card status dialog. The presenter fills one
 * CardStatusViewModel from a card, a request and a flag, and the view redraws itself from that
 * model.
 */
package com.syrotra.cards.screens.main.presentation.statusDialog.presentation

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface CardStatusContract {
    interface View : CommonRequestCallback {
        fun updateUI(viewModel: CardStatusViewModel)
    }

    interface Presenter : ICommonPresenter<View>, CommonPresenterCallback {
        val viewModel: CardStatusViewModel
        /**
         * The caller passes the flag as a plain Boolean, so any null from the caller is turned
         * into false before this is called.
         */
        fun initView(card: Card?, cardRequest: CardRequest?, additionalDocumentsRequestEnabled: Boolean)
        fun onResendClicked()
    }
}
