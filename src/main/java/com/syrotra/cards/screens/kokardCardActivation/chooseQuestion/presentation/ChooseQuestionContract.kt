/*
 * Pairs the question picker with its presenter. The presenter loads questions into its view model,
 * and the view receives that model through onQuestionsLoaded.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback

interface ChooseQuestionContract {
    interface View : CommonRequestCallback {
        fun onQuestionsLoaded(vm: ChooseQuestionViewModel)
    }

    interface Presenter : CommonPresenterCallback {
        fun init()
        fun getViewModel(): ChooseQuestionViewModel
    }
}
