/*
 * Fetches the card order status and the card request list from the API, handing each response to a
 * caller-supplied callback and emitting Unit, so the data leaves only through that callback.
 */
package com.syrotra.cards.screens.main.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.CardRequestResponse
import com.syrotra.cards.data.api.dto.KokardCardOrderStatus
import com.syrotra.common.data.repo.CommonCleanRepository
import io.reactivex.Observable

class CardRequestRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {

    fun getKokardRequest(map: (KokardCardOrderStatus) -> Unit): Observable<Unit> = api.getKokardCardOrderStatus().map { map(it) }

    fun getWallettoRequests(map: (CardRequestResponse) -> Unit): Observable<Unit> = api.getRequests().map { map(it) }
}
