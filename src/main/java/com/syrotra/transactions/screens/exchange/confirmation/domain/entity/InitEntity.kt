/*
 * Seeds the confirmation view state from the init data by storing it, then treating its embedded
 * offer as freshly loaded.
 */
package com.syrotra.transactions.screens.exchange.confirmation.domain.entity

import com.syrotra.transactions.screens.exchange.confirmation.domain.dto.ExchangeConfirmationInitDto
import com.syrotra.transactions.screens.exchange.confirmation.presentation.ExchangeConfirmationViewState

internal object InitEntity {
    fun apply(viewState: ExchangeConfirmationViewState, initDto: ExchangeConfirmationInitDto) {
        viewState.initDto.value = initDto
        // This also restarts the one-second validity ticker.
        OfferEntity.offerLoadSuccess(viewState, initDto.exchangeOfferResponse)
    }
}
