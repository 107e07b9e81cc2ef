/*
 * Confirms a card payment offer that has a promo code. It hands the repository's call for the
 * offer id to the inherited sendRequest.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.interactor

import com.syrotra.cards.data.api.dto.WallettoCardPaymentOfferConfirmResponse
import com.syrotra.cards.screens.orderCard.payment.data.CardPaymentOfferPromoRepository
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class ConfirmCardPaymentOfferPromoInteractor(
    private val repository: CardPaymentOfferPromoRepository,
) : CommonInteractor() {

    fun confirmCardPaymentOffer(
        cardPaymentOfferId: String?,
        callback: JICommonNetworkResponse<WallettoCardPaymentOfferConfirmResponse>,
    ) {
        // Only a success callback is passed here, unlike CardPaymentOfferPromoInteractor, which
        // also supplies an error callback.
        sendRequest(repository.confirmOfferWithPromoCode(cardPaymentOfferId), callback)

    }
}
