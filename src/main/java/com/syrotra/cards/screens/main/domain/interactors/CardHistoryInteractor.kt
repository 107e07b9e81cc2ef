/*
 * Starts card history requests. Each method asks CardHistoryRepository for a request built around
 * the caller's map callback and hands it to CommonInteractor to send.
 */
package com.syrotra.cards.screens.main.domain.interactors

import com.syrotra.cards.data.api.dto.KokardCardHistoryResponse
import com.syrotra.cards.data.api.dto.WallettoCardHistoryResponse
import com.syrotra.cards.screens.main.data.CardHistoryRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class CardHistoryInteractor(private val repository: CardHistoryRepository) : CommonInteractor() {
    fun getCardHistory(cardId: String?, page: Int, size: Int,
                       map: (WallettoCardHistoryResponse) -> Unit,
                       errorCallback: JICommonNetworkErrorResponse,
    ) {
        // cardId, page and size reach the repository unchanged. Failures go to errorCallback, and
        // the request is sent with sendRequestWithoutLoader.
        sendRequestWithoutLoader(repository.getWallettoOperations(cardId, page, size, map),
                                 errorCallback = errorCallback)
    }

    fun getKokardCardHistory(map: (KokardCardHistoryResponse) -> Unit) {
        // This request is sent with sendRequest and has no error callback.
        sendRequest(repository.getKokardOperations(map))
    }
}
