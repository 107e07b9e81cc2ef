/*
 * Drives the question-and-answer screen and mirrors its state into the view model of the shared
 * CardActivationPresenter. init copies the shared question and answer into the local view model
 * and renders them. Each edit or selection updates the local model first and the shared one after.
 * saveAnswer asks the interactor to send the local model and, on success, opens the PIN
 * confirmation screen in the create and update PIN modes.
 */
package com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation

import android.os.Bundle

import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.SequrityQuestion
import com.syrotra.cards.screens.kokardCardActivation.CardActivationPresenter
import com.syrotra.cards.screens.kokardCardActivation.domain.dto.PINMode
import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.domain.entity.AnswerEntity
import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.domain.interactor.SaveAnswerInteractor
import com.syrotra.cards.screens.loadCard.domain.dto.PinStatus
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class KokardSequrityQuestionPresenter(
    private var saveAnswerInteractor: SaveAnswerInteractor,
    private var cardActivationPresenter: CardActivationPresenter
) : CommonPresenter<KokardSequrityQuestionContract.View, CommonInteractor>(saveAnswerInteractor),
    KokardSequrityQuestionContract.Presenter {

    /**
     * Built once per presenter and read by SaveAnswerInteractor through the contract's viewModel
     * property.
     */
    override val viewModel: KokardSequrityQuestionViewModel = KokardSequrityQuestionViewModel()

    override fun init() {
        // Must run after the view is attached, because both render calls go through the nullable
        // view and are skipped when it is absent.
        viewModel.question = cardActivationPresenter.viewModel.question
        viewModel.answer = cardActivationPresenter.viewModel.answer
        view?.showAnswer(viewModel)
        view?.updateUI(cardActivationPresenter.viewModel)
    }

    override fun onAnswerUpdated(text: String?) {
        AnswerEntity.apply(viewModel, text)
        view?.onAnswerUpdated(viewModel)
        // Copied from the local model after AnswerEntity has set it, so the shared answer always
        // equals the last text the field reported.
        cardActivationPresenter.viewModel.answer = viewModel.answer
    }

    override fun onQuestionClicked() {
        view?.showSelectQuestionDialog()
    }

    override fun onQuestionSelected(question: SequrityQuestion?) {
        // A null question is stored as well, and showAnswer then falls back to the
        // choose-the-question prompt.
        viewModel.question = question
        cardActivationPresenter.viewModel.question = viewModel.question
        view?.showAnswer(viewModel)
    }

    override fun saveAnswer() {
        // Only success is overridden here, so other outcomes trigger no navigation from this
        // presenter.
        saveAnswerInteractor.exec(this, object : JICommonNetworkResponse<KokardSequrityQuestionViewModel> {
            override fun onResponseSuccess(model: KokardSequrityQuestionViewModel) {
                val bundle = Bundle()
                // The next screen receives PinStatus.NONE under the ARG_PIN_STATUS key.
                bundle.putSerializable("ARG_PIN_STATUS", PinStatus.NONE)
                // Both PIN modes lead to the same confirmation screen; any other mode leaves the
                // user on this screen after a successful save.
                when (cardActivationPresenter.viewModel.pinMode) {
                    PINMode.UPDATE_PIN -> {
                        navigationManager.navigateTo(R.id.kokardConfirmPinCodeFragment, bundle)
                    }
                    PINMode.CREATE_PIN -> {
                        navigationManager.navigateTo(R.id.kokardConfirmPinCodeFragment, bundle)
                    }
                    else -> {
                    }
                }
            }
        })
    }
}
