/*
 * Sends the request that saves the current answer. It reads the presenter's view model and passes
 * the repository's request, with the caller's callback, to the inherited sendRequest.
 */
package com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.domain.interactor

import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.data.SaveAnswerRepository
import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation.KokardSequrityQuestionContract
import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation.KokardSequrityQuestionViewModel
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class SaveAnswerInteractor(private val repository: SaveAnswerRepository) : CommonInteractor() {

    fun exec(
        presenter: KokardSequrityQuestionContract.Presenter,
        callback: JICommonNetworkResponse<KokardSequrityQuestionViewModel>
    ) {
        val viewModel = presenter.viewModel
        // The view model is read at call time, so the question and answer the presenter holds at
        // that moment are what reach the repository.
        sendRequest(repository.saveAnswer(viewModel), callback)
    }

}
