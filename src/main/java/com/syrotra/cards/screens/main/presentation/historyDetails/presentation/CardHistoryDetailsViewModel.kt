/*
 * Turns one history entry into screen data: setup passes the view state, the entry (null allowed)
 * and the application context to DetailsEntity.resolveHistoryDetails.
 */
package com.syrotra.cards.screens.main.presentation.historyDetails.presentation

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.screens.main.presentation.historyDetails.domain.entity.DetailsEntity
import com.syrotra.common.data.api.history.History
import com.syrotra.common.presentation.SyrotraCommon

class CardHistoryDetailsViewModel : CommonViewModel<CardHistoryDetailsViewState>() {

    fun setup(history: History?) {
        DetailsEntity.resolveHistoryDetails(
            viewState,
            history,
            SyrotraCommon.appContext
        )
    }

    /**
     * Each view model starts with an empty state whose fields hold their defaults.
     */
    override fun initViewState(): CardHistoryDetailsViewState {
        return CardHistoryDetailsViewState()
    }
}
