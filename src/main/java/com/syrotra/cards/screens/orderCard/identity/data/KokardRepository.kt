/*
 * Exposes the card endpoints for the identity-document and card-order flow as Observables:
 * document fetch, update and apply; pack prices; order notify and update; card details; and lock
 * or unlock. Each method returns the API stream without caching anything. Only getCardDetails,
 * setCardLocked and setCardUnlocked change what is emitted.
 */
package com.syrotra.cards.screens.orderCard.identity.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.CardOrderPackResponse
import com.syrotra.cards.data.api.dto.CardOrderRequest
import com.syrotra.cards.data.api.dto.KokardApplyResponse
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.cards.data.api.dto.KokardDocumentUpdateRequest
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.common.data.repo.CommonCleanRepository
import io.reactivex.Observable
import okhttp3.ResponseBody

class KokardRepository(
    val api: CardsApiInterfaces
) : CommonCleanRepository() {
    fun applyKokardDocuments(): Observable<KokardApplyResponse> = api.applyKokard()

    /**
     * Each Card goes to the caller's map as a side effect, and the stream then emits Unit, so
     * subscribers never see the card itself.
     */
    fun getCardDetails(map: (Card) -> Unit): Observable<Unit> {
        return api.getKokardCardDetails()
            .map { it ->
                map.invoke(it)
            }
    }

    fun getKokardDocuments(): Observable<KokardDocumentResponse> = api.getKokardInfo()
    fun getPacksPrice(): Observable<CardOrderPackResponse> = api.getPacksPrice()
    fun postCardOrderNotify(): Observable<ResponseBody> = api.postCardOrderNotify()
    /**
     * Keeps only the result field of the lock response and drops the rest; setCardUnlocked below
     * does the same for unlock.
     */
    fun setCardLocked(): Observable<String> = api.lockKokard()
        .map { it.result }

    fun setCardUnlocked(): Observable<String> = api.unlockKokard()
        .map { it.result }

    fun updateCardOrder(request: CardOrderRequest): Observable<ResponseBody> {
        return api.updateCardOrder(request)
    }

    /**
     * The response carries the server's updated documents and is passed through unchanged.
     */
    fun updateKokardDocuments(kokardDocumentUpdateRequest: KokardDocumentUpdateRequest): Observable<KokardDocumentResponse> =
        api.updateKokardInfo(kokardDocumentUpdateRequest)

}
