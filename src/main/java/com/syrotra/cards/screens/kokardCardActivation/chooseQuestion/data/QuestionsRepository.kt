/*
 * Fetches the security question list through the cache layer and maps it into a view model the
 * caller passes in. getQuestions and getUpdateRequest issue the same API call, and keyName names
 * this cache entry.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.QuestionsResponse
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.entity.QuestionsEntity
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation.ChooseQuestionViewModel
import com.syrotra.common.data.repo.CommonCacheRepository
import io.reactivex.Observable

class QuestionsRepository(val api: CardsApiInterfaces) : CommonCacheRepository<QuestionsResponse>() {
    private val keyName = "kokard_sequrity_questions"

    override val key: String? get() {
        return keyName
    }

    /**
     * QuestionsEntity.apply fills the passed view model in place. If that view model is null, the
     * map yields null.
     */
    fun getQuestions(viewModel: ChooseQuestionViewModel?): Observable<ChooseQuestionViewModel> =
            cachedRequest(api.getSequrityQuestions())
                    .map { QuestionsEntity.apply(viewModel, it) }

    override fun getUpdateRequest(): Observable<*> = api.getSequrityQuestions()

}
