/*
 * Keeps one view model for its lifetime. initView lets CardStatusEntity fill the model from the
 * card, request and flag, then pushes it to the view. onResendClicked sets the resent flag and
 * runs initView again with the card, request and flag read back from that same model.
 */
package com.syrotra.cards.screens.main.presentation.statusDialog.presentation

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.main.presentation.statusDialog.domain.entity.CardStatusEntity
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class CardStatusPresenter : CommonPresenter<CardStatusContract.View, CommonInteractor>(),
    CardStatusContract.Presenter {
    /**
     * Created once and changed in place, never replaced by initView.
     */
    override val viewModel: CardStatusViewModel = CardStatusViewModel()

    override fun initView(card: Card?, cardRequest: CardRequest?, additionalDocumentsRequestEnabled: Boolean) {
        CardStatusEntity.initCardStatus(viewModel, card, cardRequest, additionalDocumentsRequestEnabled)
        // Nothing is sent while no view is attached.
        view?.updateUI(viewModel)
    }

    override fun onResendClicked() {
        viewModel.isKycLinkResended = true
        initView(viewModel.selectedCard, viewModel.cardRequest, viewModel.additionalDocumentsRequestEnabled)
    }
}
