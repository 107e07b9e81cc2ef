/*
 * Sends each load-card network call to one of two card backends, chosen by card type, and hands
 * the built request to the shared send helpers of CommonInteractor. Each method gets a request
 * from either the Kokard or the Walletto repository and passes it on with the caller's success and
 * error callbacks. Only getOfferData uses the send variant without a loader. The Kokard calls
 * never take a card id, while the Walletto calls take it as their first argument.
 */
package com.syrotra.cards.screens.loadCard.domain.interactor

import com.syrotra.cards.screens.loadCard.data.LoadKokardCardRepository
import com.syrotra.cards.screens.loadCard.data.LoadWallettoCardRepository
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardDataResponse
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferRequest
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferResponse
import com.syrotra.cards.screens.loadCard.presentation.LoadCardViewModel
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class LoadCardInteractor(
    private val kokardRepository: LoadKokardCardRepository,
    private val wallettoRepository: LoadWallettoCardRepository
) : CommonInteractor() {

    fun getOfferData(
        vm: LoadCardViewModel,
        callback: JICommonNetworkResponse<LoadCardDataResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // Only KOKARD selects the Kokard repository; every other card type value goes to Walletto.
        val request = if (vm.cardType == CardType.KOKARD) {
            kokardRepository.getOfferData(vm.selectedWallet)
        } else {
            wallettoRepository.getOfferData(vm.cardId, vm.selectedWallet)
        }
        sendRequestWithoutLoader(request, callback, errorCallback)
    }

    fun createOffer(
        cardType: CardType?,
        cardId: String?,
        loadCardOfferRequest: LoadCardOfferRequest?,
        callback: JICommonNetworkResponse<LoadCardOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        val request = if (cardType == CardType.KOKARD) {
            kokardRepository.createOffer(loadCardOfferRequest)
        } else {
            wallettoRepository.createOffer(cardId, loadCardOfferRequest)
        }
        sendRequest(request, callback, errorCallback)
    }

    fun updateOffer(
        cardType: CardType?,
        cardId: String?,
        loadCardOfferRequest: LoadCardOfferRequest?,
        callback: JICommonNetworkResponse<LoadCardOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        val request = if (cardType == CardType.KOKARD) {
            kokardRepository.createOffer(loadCardOfferRequest)
        } else {
            wallettoRepository.createOffer(cardId, loadCardOfferRequest)
        }
        sendRequest(request, callback, errorCallback)
    }

    fun createTransfer(
        cardType: CardType?,
        cardId: String?,
        loadCardOfferResponse: LoadCardOfferResponse?,
        callback: JICommonNetworkResponse<LoadCardOfferResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        val request = if (cardType == CardType.KOKARD) {
            // The transfer is built from an offer response, not a request, so callers need a
            // response from an earlier offer call.
            kokardRepository.createTransfer(loadCardOfferResponse)
        } else {
            wallettoRepository.createTransfer(cardId, loadCardOfferResponse)
        }
        sendRequest(request, callback, errorCallback)
    }

    fun getCardDetails(
        cardType: CardType?,
        cardId: String?,
        callback: JICommonNetworkResponse<Card>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        val request = if (cardType == CardType.KOKARD) {
            kokardRepository.getCardDetails()
        } else {
            // No single-card Walletto call is used here: the whole card list is fetched and mapped
            // to the entry whose id equals cardId. If the list is null or has no match, the
            // non-null assertion throws inside the map. For example, cardId "a" against cards with
            // ids "b" and "c" finds no card.
            wallettoRepository.getWalletoCards().map {
                it.cards?.firstOrNull { card -> card.id == cardId }!!
            }
        }
        sendRequest(request, callback, errorCallback)
    }

}
