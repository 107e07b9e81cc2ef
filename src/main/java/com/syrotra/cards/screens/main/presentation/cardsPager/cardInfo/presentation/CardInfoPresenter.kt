/*
 * Keeps one card-info view model for its whole life, fills it from a card on init and pushes it to
 * the attached view.
 */
package com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation

import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.domain.entity.CardInfoEntity
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class CardInfoPresenter() : CommonPresenter<CardInfoContract.View, CommonInteractor>(),
        CardInfoContract.Presenter {

    private var viewModel = CardInfoViewModel()

    override fun init(card: Card?) {
        CardInfoEntity.updateCard(viewModel, card)

        // With no view attached, the model is still updated and can be read later through
        // getViewModel.
        view?.showCardInfo(viewModel)
    }

    override fun getViewModel(): CardInfoViewModel {
        return viewModel
    }
}
