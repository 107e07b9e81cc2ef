/*
 * Exposes the Kokard card-loading flow by passing each call straight to CardsApiInterfaces and
 * returning its Observable unchanged. The expected order is getOfferData, then createOffer, then
 * createTransfer. createTransfer takes the offer response so it can send that offer's offerId.
 * getCardDetails stands apart from this chain.
 */
package com.syrotra.cards.screens.loadCard.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardDataResponse
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferRequest
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.repo.CommonCleanRepository
import io.reactivex.Observable

class LoadKokardCardRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {
    //region OFFER & TRANSFER
    fun getOfferData(loadCardDataWallet: Wallet?): Observable<LoadCardDataResponse> {
        // Only the wallet's currency is sent; a null wallet forwards a null currency.
        return api.getKokardData(loadCardDataWallet?.currency)
    }

    fun createOffer(loadCardOfferRequest: LoadCardOfferRequest?): Observable<LoadCardOfferResponse> {
        return api.createKokardOffer(loadCardOfferRequest)
    }

    fun createTransfer(loadCardOfferResponse: LoadCardOfferResponse?): Observable<LoadCardOfferResponse> {
        return api.createKokardTransfer(loadCardOfferResponse?.offerId)
    }
    //endregion

    //region CARD DETAILS

    fun getCardDetails(): Observable<Card> {
        return api.getKokardCardDetails()
    }
    //endregion

}
