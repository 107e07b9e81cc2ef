/*
 * Sends a security-question answer to the cards API. When the call succeeds, it emits the view
 * model it was given so callers can keep working with it.
 */
package com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.SaveSequreAnswerRequest
import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation.KokardSequrityQuestionViewModel
import com.syrotra.common.data.repo.CommonCleanRepository
import io.reactivex.Observable

class SaveAnswerRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {

    //----------------------------------------------------------------------------------------------------------------------------------
    //  SAVE ANSWER
    //----------------------------------------------------------------------------------------------------------------------------------

    fun saveAnswer(viewModel: KokardSequrityQuestionViewModel?): Observable<KokardSequrityQuestionViewModel> {
        // A null view model, question or answer passes null into the request instead of failing
        // here.
        val request = SaveSequreAnswerRequest(viewModel?.question?.id, viewModel?.answer)
        // The API response body is dropped, and the value emitted downstream is the input view
        // model.
        return api.saveSequreAnswer(request)
            .map { viewModel }
    }
}
