/*
 * Exposes the Walletto card-loading flow, following the Kokard repository except that every offer
 * and transfer call also carries the card id, forwarded as id. Calls go straight to
 * CardsApiInterfaces and their Observables are returned unchanged. The order is getOfferData,
 * createOffer, then createTransfer, which uses the offerId from createOffer's response.
 */
package com.syrotra.cards.screens.loadCard.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.WallettoCardsResponse
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardDataResponse
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferRequest
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.repo.CommonCleanRepository
import io.reactivex.Observable

class LoadWallettoCardRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {
    //region OFFER & TRANSFER
    fun getOfferData(cardId: String?, loadCardDataWallet: Wallet?): Observable<LoadCardDataResponse> {
        return api.getWallettoData(
            id = cardId, currency = loadCardDataWallet?.currency
        )
    }

    fun createOffer(cardId: String?, loadCardOfferRequest: LoadCardOfferRequest?): Observable<LoadCardOfferResponse> {
        return api.createWallettoOffer(
            id = cardId, offerKokardRequest = loadCardOfferRequest
        )
    }

    fun createTransfer(cardId: String?, loadCardOfferResponse: LoadCardOfferResponse?): Observable<LoadCardOfferResponse> {
        // A null response forwards a null offerId instead of failing here.
        return api.createWallettoTransfer(id = cardId, offerId = loadCardOfferResponse?.offerId)
    }
    //endregion

    //region CARD DETAILS
    fun getWalletoCards(): Observable<WallettoCardsResponse> {
        // Fetches the cards through getUserCards instead of a per-card details call.
        return api.getUserCards()
    }
    //endregion

}
