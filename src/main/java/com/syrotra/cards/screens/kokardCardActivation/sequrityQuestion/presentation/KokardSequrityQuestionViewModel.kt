/*
 * Holds the screen's chosen question, null until one is picked, and its answer text, which starts
 * empty.
 */
package com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation

import com.syrotra.cards.data.api.dto.SequrityQuestion

class KokardSequrityQuestionViewModel {
    var question: SequrityQuestion? = null
    var answer: String? = ""
}
