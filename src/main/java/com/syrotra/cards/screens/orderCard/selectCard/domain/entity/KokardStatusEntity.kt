/*
 * Posts the given order status unchanged into kokardOrderStatus, including null, replacing any
 * status shown before.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.entity

import com.syrotra.cards.data.api.dto.KokardCardOrderStatus
import com.syrotra.cards.screens.orderCard.selectCard.presentation.CardOrderSelectionViewState

object KokardStatusEntity {
    fun apply(
        viewState: CardOrderSelectionViewState,
        kokardStatus: KokardCardOrderStatus?
    ) {
        viewState.kokardOrderStatus.postValue(kokardStatus)
    }
}
