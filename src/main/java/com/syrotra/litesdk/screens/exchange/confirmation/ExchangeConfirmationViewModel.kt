/*
 * Holds the confirmation screen's state, which the presenter fills and the view reads; both
 * lateinit fields must be set before they are read.
 */
package com.syrotra.litesdk.screens.exchange.confirmation

import com.syrotra.litesdk.screens.common.data.api.exchange.offer.ExchangeOfferResponse
import com.syrotra.litesdk.screens.exchange.confirmation.domain.dto.ExchangeConfirmationInitDto

class ExchangeConfirmationViewModel {
    var id = ""
    lateinit var exchangeOfferResponse: ExchangeOfferResponse
    /**
     * -1 until a countdown starts.
     */
    var remainingDealTimer = -1
    lateinit var exchangeConfirmationInitDto: ExchangeConfirmationInitDto

    companion object {
        const val BACK_KEY = "ExchangeConfirmationViewModel_BackKey"
    }
}
