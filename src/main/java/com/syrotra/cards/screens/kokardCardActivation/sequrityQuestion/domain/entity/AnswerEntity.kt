/*
 * Writes the given answer text onto a view model, and does nothing when the view model is null.
 */
package com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.domain.entity

import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation.KokardSequrityQuestionViewModel

object AnswerEntity {
    fun apply(viewModel: KokardSequrityQuestionViewModel?, answer: String?) {
        viewModel?.answer = answer
    }
}
