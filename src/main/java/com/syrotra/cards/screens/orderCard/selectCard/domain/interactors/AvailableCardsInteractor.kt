/*
 * Exposes two repository calls, one for the kokard card and one for its order status. Each call is
 * handed, with an optional callback, to a request helper inherited from CommonInteractor.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.interactors

import com.syrotra.cards.data.api.dto.KokardCardOrderStatus
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.orderCard.selectCard.data.CardsRepository
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class AvailableCardsInteractor(private val repository: CardsRepository) : CommonInteractor() {

    fun getKokardCard(callback: JICommonNetworkResponse<Card>? = null) {
        sendRequest(repository.getKokardCard(), callback)
    }

    /**
     * The view model calls this once the profile has arrived, and feeds the result to
     * KokardStatusEntity.
     */
    fun getKokardCardStatus(callback: JICommonNetworkResponse<KokardCardOrderStatus>? = null) {
        sendRequestWithoutLoader(repository.getKokardCardStatus(), callback)
    }
}
