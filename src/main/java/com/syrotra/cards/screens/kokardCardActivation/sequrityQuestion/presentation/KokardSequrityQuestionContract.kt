/*
 * Declares the two sides of the question-and-answer screen. The view renders state and opens the
 * question picker. The presenter receives user events, owns the screen's view model and starts the
 * save.
 */
package com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation

import android.os.Bundle

import com.syrotra.cards.data.api.dto.SequrityQuestion
import com.syrotra.cards.screens.kokardCardActivation.CardActivationViewModel
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface KokardSequrityQuestionContract {

    interface View : CommonRequestCallback {
        fun updateUI(viewModel: CardActivationViewModel)
        fun showFragment(fragmentId: Int, args: Bundle)
        fun onAnswerUpdated(viewModel: KokardSequrityQuestionViewModel)
        fun showAnswer(viewModel: KokardSequrityQuestionViewModel)
        fun showSelectQuestionDialog()
    }

    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {
        fun init()
        fun onAnswerUpdated(text: String?)
        fun onQuestionClicked()
        fun onQuestionSelected(question: SequrityQuestion?)
        fun saveAnswer()
        /**
         * Exposed so that SaveAnswerInteractor can read the current question and answer straight
         * from the presenter.
         */
        val viewModel: KokardSequrityQuestionViewModel
    }
}
