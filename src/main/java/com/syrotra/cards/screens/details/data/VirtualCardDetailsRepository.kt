/*
 * Exposes virtual-card calls of the cards API, each keyed by card id: full details sent with a
 * request body, a confirmation code, and the card number with its cardholder.
 */
package com.syrotra.cards.screens.details.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.CardDetailsRequest
import com.syrotra.cards.screens.loadCard.domain.dto.CardDetailsResponse
import com.syrotra.cards.screens.loadCard.domain.dto.CardNumberAndCardholderResponse
import com.syrotra.common.data.repo.CommonCleanRepository

import io.reactivex.Observable

class VirtualCardDetailsRepository(
    val api: CardsApiInterfaces
) : CommonCleanRepository() {

    fun getVirtualCardDetails(
        cardId: String,
        request: CardDetailsRequest
    ): Observable<CardDetailsResponse> = api.getVirtualCardDetails(cardId, request)

    /**
     * map {} replaces each response with Unit, so subscribers only learn whether the call emitted
     * or failed.
     */
    fun getVirtualCardDetailsConfirmCode(cardId: String) =
        api.getVirtualCardDetailsCode(cardId).map {}

    fun getCardNumberAndCardholder(cardId: String): Observable<CardNumberAndCardholderResponse> =
        api.getCardNumberAndCardholder(cardId)

}
