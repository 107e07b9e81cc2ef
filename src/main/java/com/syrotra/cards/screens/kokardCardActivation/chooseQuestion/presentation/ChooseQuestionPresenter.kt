/*
 * Keeps one view model for its lifetime and loads questions into it on each init call.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation

import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.interactor.QuestionsInteractor
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class ChooseQuestionPresenter(private val questionsInteractor: QuestionsInteractor) : CommonPresenter<ChooseQuestionContract.View, CommonInteractor>(questionsInteractor), ChooseQuestionContract.Presenter {
    private var viewModel: ChooseQuestionViewModel = ChooseQuestionViewModel()

    override fun getViewModel(): ChooseQuestionViewModel = viewModel


    override fun init() {
        // The interactor fills this same viewModel in place, so success reports the held instance,
        // which is the one just filled. With no attached view, the result is dropped.
        questionsInteractor.exec(this, object : JICommonNetworkResponse<ChooseQuestionViewModel> {
            override fun onResponseSuccess(model: ChooseQuestionViewModel) {
                view?.onQuestionsLoaded(viewModel)
            }
        })
    }
}
