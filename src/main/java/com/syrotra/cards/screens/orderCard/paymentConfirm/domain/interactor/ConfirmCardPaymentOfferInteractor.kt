/*
 * Confirms an existing card payment offer by its id. The repository call, built from that id and
 * the caller's callback, is handed to the inherited sendRequest.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.domain.interactor

import com.syrotra.cards.data.api.dto.WallettoCardPaymentOfferConfirmResponse
import com.syrotra.cards.screens.orderCard.payment.data.WallettoPaymentRepository
import com.syrotra.common.domain.interactors.CommonInteractor

class ConfirmCardPaymentOfferInteractor(
    private val repository: WallettoPaymentRepository,
) : CommonInteractor() {

    fun confirmCardPaymentOffer(cardPaymentOfferId: String, map: (response: WallettoCardPaymentOfferConfirmResponse) -> Unit) {
        // The callback goes straight to the repository rather than being wrapped here, so any
        // response mapping happens inside confirmOffer.
        sendRequest(repository.confirmOffer(cardPaymentOfferId, map))
    }
}
