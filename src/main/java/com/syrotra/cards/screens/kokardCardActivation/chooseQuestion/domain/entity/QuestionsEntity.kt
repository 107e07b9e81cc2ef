/*
 * Converts a questions response into QuestionItem wrappers inside the view model.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.entity

import com.syrotra.cards.data.api.dto.QuestionsResponse
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.dto.QuestionItem
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation.ChooseQuestionViewModel

object QuestionsEntity {
    /**
     * Builds one item per question, in server order, so three questions give three items. A null
     * response or null question list gives an empty list. The list replaces questionItems on the
     * passed instance, which is returned; a null view model returns null.
     */
    fun apply(viewModel: ChooseQuestionViewModel?, questionsResponse: QuestionsResponse?): ChooseQuestionViewModel? {
        val comments = ArrayList<QuestionItem>()
        questionsResponse?.let {
            it.securityQuestions?.let {
                it.forEach {
                    val item = QuestionItem(it)
                    comments.add(item)
                }
            }
        }


        viewModel?.apply {
            questionItems = comments
        }
        return viewModel
    }
}
