/*
 * Domain entry points for the identity-document and card-order screens. Each method takes one
 * repository Observable and hands it, together with the caller's callbacks, to a CommonInteractor
 * send helper. Apply, document fetch, card details, lock and unlock go through
 * sendRequestWithoutLoader. Pack prices, notify and the two updates use sendRequest. getKokardCard
 * and setCardUnlocked use the overload that takes no error callback.
 */
package com.syrotra.cards.screens.orderCard.identity.domain.interactor

import com.syrotra.cards.data.api.dto.CardOrderPackResponse
import com.syrotra.cards.data.api.dto.CardOrderRequest
import com.syrotra.cards.data.api.dto.KokardApplyResponse
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.cards.data.api.dto.KokardDocumentUpdateRequest
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.orderCard.identity.data.KokardRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import okhttp3.ResponseBody

class KokardInteractor(private val repository: KokardRepository) : CommonInteractor() {
    fun applyKokard(
        callback: JICommonNetworkResponse<KokardApplyResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequestWithoutLoader(repository.applyKokardDocuments(), callback, errorCallback)
    }

    /**
     * This method fetches the current documents through getKokardDocuments; it never calls the
     * apply endpoint.
     */
    fun execApplyBackground(
        callback: JICommonNetworkResponse<KokardDocumentResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequestWithoutLoader(repository.getKokardDocuments(), callback, errorCallback)
    }

    /**
     * The Card reaches the caller only through map, while callback receives Unit; this call uses
     * the overload without an error callback.
     */
    fun getKokardCard(map: (Card) -> Unit, callback: JICommonNetworkResponse<Unit>) {
        sendRequestWithoutLoader(repository.getCardDetails(map), callback)
    }

    fun getPacksPrice(
        callback: JICommonNetworkResponse<CardOrderPackResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(repository.getPacksPrice(), callback, errorCallback)
    }

    fun setCardLocked(
        callback: JICommonNetworkResponse<String>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // callback receives just the result string, which the repository extracts from the lock
        // response.
        sendRequestWithoutLoader(repository.setCardLocked(), callback, errorCallback)
    }

    /**
     * Unlike setCardLocked, this method takes no error callback and so uses the two-argument
     * overload.
     */
    fun setCardUnlocked(callback: JICommonNetworkResponse<String>) {
        sendRequestWithoutLoader(repository.setCardUnlocked(), callback)
    }

    fun setNotifyStatus(
        callback: JICommonNetworkResponse<ResponseBody>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // Posts the card-order notification and passes the raw response body to callback without
        // reading it.
        sendRequest(repository.postCardOrderNotify(), callback, errorCallback)
    }

    fun update(
        kokardDocumentUpdateRequest: KokardDocumentUpdateRequest,
        callback: JICommonNetworkResponse<KokardDocumentResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // The updated document response goes straight to callback, so the caller gets the new
        // state without a second fetch.
        sendRequest(
            repository.updateKokardDocuments(kokardDocumentUpdateRequest),
            callback,
            errorCallback
        )
    }

    fun updateCardOrder(
        request: CardOrderRequest,
        callback: JICommonNetworkResponse<ResponseBody>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // Sends the whole order request as given; no fields are checked or filled in here.
        sendRequest(repository.updateCardOrder(request), callback, errorCallback)
    }

}
