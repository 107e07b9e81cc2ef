/*
 * Wraps two cards API calls. One requests a card details code and maps each response to Unit. The
 * other fetches card details and passes each response to the caller's callback.
 */
package com.syrotra.cards.screens.details.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.CardDetailsRequest
import com.syrotra.cards.screens.loadCard.domain.dto.CardDetailsResponse
import com.syrotra.common.data.repo.CommonCleanRepository

class KokardCardDetailsRepository(
    val api: CardsApiInterfaces
) : CommonCleanRepository() {

    fun getCardDetailsCode() = api.getKokardCardDetailsCode().map {}

    fun getCardDetails(
        request: CardDetailsRequest,
        map: (CardDetailsResponse) -> Unit
    ) = api.getCardDetails(request).map { map(it) }
}
