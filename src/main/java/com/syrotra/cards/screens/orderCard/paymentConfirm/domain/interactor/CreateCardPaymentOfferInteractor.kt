/*
 * Creates a card payment offer for a card request id and a currency, and submits the repository
 * call through the inherited sendRequest.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.domain.interactor

import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.screens.orderCard.payment.data.WallettoPaymentRepository
import com.syrotra.common.domain.interactors.CommonInteractor

class CreateCardPaymentOfferInteractor(
    private val repository: WallettoPaymentRepository
) : CommonInteractor() {

    fun createCardPaymentOffer(requestId: String?, currency: String?, map: (offer: CardPaymentOfferResponse) -> Unit) {
        // Both arguments may be null and are forwarded unchanged. The callback returns Unit, so
        // the mapped result no longer carries the offer response.
        sendRequest(repository.createWallettoCardPaymentOffer(requestId, currency).map {
            map(it)
        })
    }
}
