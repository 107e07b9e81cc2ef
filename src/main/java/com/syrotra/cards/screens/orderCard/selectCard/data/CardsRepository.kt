/*
 * Wraps the cards API calls used when choosing a card to order, exposing prices, Kokard card
 * details and Kokard order status as Observables.
 */
package com.syrotra.cards.screens.orderCard.selectCard.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.KokardCardOrderStatus
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.common.data.repo.CommonCleanRepository
import com.syrotra.common.domain.dto.CardPricesResponse
import io.reactivex.Observable

class CardsRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {
    /**
     * The callback runs once per emitted response, only after subscription; callers get prices
     * solely through it, as the stream carries Unit.
     */
    fun getCardsPrices(map: (CardPricesResponse) -> Unit): Observable<Unit> = api.getCardPrices()
            .map {
                map(it)
            }

    fun getKokardCard(): Observable<Card> = api.getKokardCardDetails()

    fun getKokardCardStatus(): Observable<KokardCardOrderStatus> = api.getKokardCardOrderStatus()
}
