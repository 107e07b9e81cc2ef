/*
 * Fetches card operation history from two API endpoints, one without arguments and one paged by
 * card id, page and size. Neither method returns the response: each hands it to the caller's map
 * callback and emits Unit, so data reaches the caller only through that callback.
 */
package com.syrotra.cards.screens.main.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.KokardCardHistoryResponse
import com.syrotra.cards.data.api.dto.WallettoCardHistoryResponse
import com.syrotra.common.data.repo.CommonCleanRepository
import io.reactivex.Observable

class CardHistoryRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {

    fun getKokardOperations(
        map: (KokardCardHistoryResponse) -> Unit
    ): Observable<Unit> = api.getKokardCardHistory().map { map(it) }

    fun getWallettoOperations(
        cardId: String?,
        page: Int,
        size: Int,
        map: (WallettoCardHistoryResponse) -> Unit
    ): Observable<Unit> = api.getCardHistory(cardId, page, size).map { map(it) }
}
