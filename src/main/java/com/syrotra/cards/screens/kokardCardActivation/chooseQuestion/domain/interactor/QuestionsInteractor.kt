/*
 * Starts the question load for a presenter.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.interactor

import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.data.QuestionsRepository
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation.ChooseQuestionContract
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation.ChooseQuestionViewModel
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class QuestionsInteractor(private val repository: QuestionsRepository) : CommonInteractor() {

    /**
     * Passes the presenter's own view model down so the response fills that instance. The
     * observable and callback then go to the shared sendRequest.
     */
    fun exec(presenter: ChooseQuestionContract.Presenter, callback: JICommonNetworkResponse<ChooseQuestionViewModel>) {
        val vm = presenter.getViewModel()
        sendRequest(repository.getQuestions(vm), callback)
    }
}
