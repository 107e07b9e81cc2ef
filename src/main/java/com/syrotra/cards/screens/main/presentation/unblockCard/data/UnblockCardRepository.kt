/*
 * Data layer for unblocking a card. One call asks the API to send an SMS code for the card, and
 * the other sends that code back to unblock it. Both return the API's Observable as is, so the
 * caller subscribes.
 */
package com.syrotra.cards.screens.main.presentation.unblockCard.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.UnblockCardRequest
import com.syrotra.common.data.repo.CommonCleanRepository
import com.syrotra.common.domain.dto.CommonSyrotraResponse

import io.reactivex.Observable

class UnblockCardRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {
    fun getSmsCode(cardId: String): Observable<CommonSyrotraResponse> {
        return api.getUnblockCardSmsCode(cardId)
    }

    fun unblockCard(cardId: String?, code: String?): Observable<CommonSyrotraResponse> {
        // The SMS code goes in the request body, while cardId is passed to the API call on its
        // own.
        val request = UnblockCardRequest(code)
        return api.unblockCard(cardId, request)
    }
}
