/*
 * Holds the picker's questions; questionItems stays null until a response has been mapped.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation

import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.dto.QuestionItem

class ChooseQuestionViewModel() {
    var questionItems: ArrayList<QuestionItem>? = null
}
