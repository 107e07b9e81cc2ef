/*
 * Records that the current card order request has an address.
 */
package com.syrotra.cards.screens.orderCard.main.domain.entity

import com.syrotra.cards.data.api.dto.RequestStatus
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewState

object OrderAddressEntity {

    /**
     * Returns null when there is no request or no status collection; otherwise it returns the
     * result of add.
     */
    fun onAddressUpdated(vs: CardOrderViewState): Boolean? {
        return vs.cardOrderRequest.value?.additionalStatuses?.add(RequestStatus.ADDRESS)
    }
}
