/*
 * Contract for the card-info screen: the presenter takes a card and hands the view a filled view
 * model to show.
 */
package com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation

import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface CardInfoContract {
    interface View : CommonRequestCallback {
        fun showCardInfo(viewModel: CardInfoViewModel)
    }

    interface Presenter : ICommonPresenter<View>, CommonPresenterCallback {
        fun init(card: Card?)

        /**
         * Nullable here, though CardInfoPresenter always returns its own instance.
         */
        fun getViewModel(): CardInfoViewModel?
    }
}
