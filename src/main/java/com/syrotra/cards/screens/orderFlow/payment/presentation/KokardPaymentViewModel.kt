/*
 * Mutable state holder shared by the payment presenter and its view, with no logic of its own.
 * offerId and kokardPaymentInfoResponse are overwritten by each successful plans response, and
 * isDhlDelivery decides the delivery type at payment.
 */
package com.syrotra.cards.screens.orderFlow.payment.presentation

import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.cards.data.api.dto.KokardFreeCardDeliveryResponse
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.data.api.wallets.list.Wallet

class KokardPaymentViewModel() {
    var serverCountry: ServerCountry? = null
    var holdCRPT: Boolean = false
    var isDhlDelivery: Boolean = false
    var kokardDocumentsResponse: KokardDocumentResponse? = null
    var kokardPaymentInfoResponse: KokardFreeCardDeliveryResponse? = null
    var offerId: String = ""
    var wallets: List<Wallet>? = null
}
