/*
 * Builds the card prices request through the repository, which receives the caller's map callback
 * directly. The request is then submitted through the inherited sendRequest.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.interactors

import com.syrotra.cards.screens.orderCard.selectCard.data.CardsRepository
import com.syrotra.common.domain.dto.CardPricesResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class CardPricesInteractor(private val repository: CardsRepository) : CommonInteractor() {

    fun getCardPrices(map: (CardPricesResponse) -> Unit) {
        sendRequest(repository.getCardsPrices(map))
    }
}
