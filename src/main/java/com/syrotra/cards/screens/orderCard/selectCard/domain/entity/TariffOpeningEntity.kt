/*
 * Picks a tariff page address from string resources, based on the type of the currently selected
 * card, and posts it to navigateToTariff so the screen can open it.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.entity

import android.content.Context

import com.syrotra.cards.R
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardToOrder
import com.syrotra.cards.screens.orderCard.selectCard.presentation.CardOrderSelectionViewState
import com.syrotra.common.domain.dto.CardType

object TariffOpeningEntity {
    fun apply(viewState: CardOrderSelectionViewState, context: Context) {
        // postValue delivers on the main thread later, so observers see the address
        // asynchronously.
        viewState.navigateToTariff.postValue(
                when (viewState.selectedCard.value?.cardType) {
                    CardType.PLASTIC -> context.getString(R.string.tariffs_walletto_url)
                    CardType.VIRTUAL -> context.getString(R.string.tariffs_virtual_url)
                    else -> context.getString(R.string.tariffs_kokard_url)
                }
        )
    }
}
