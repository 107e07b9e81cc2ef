/*
 * Wraps one security question so the list adapter can bind it.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.dto

import com.syrotra.cards.data.api.dto.SequrityQuestion

class QuestionItem(var question: SequrityQuestion? = null)
