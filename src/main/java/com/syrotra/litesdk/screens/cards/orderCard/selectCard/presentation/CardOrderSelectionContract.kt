/*
 * Declares the card order selection contract: a view model that publishes
 * CardOrderSelectionViewState through ICommonViewModel and takes user actions plus loaded card
 * prices.
 */
package com.syrotra.litesdk.screens.cards.orderCard.selectCard.presentation

import com.syrotra.litesdk.screens.common.domain.dto.CardPrice
import com.syrotra.litesdk.screens.common.presentation.viewModel.ICommonViewModel

interface CardOrderSelectionContract {
    interface ViewModel: ICommonViewModel<CardOrderSelectionViewState> {
        fun openTariff()
        fun notifyWhenOrderAvailable()
        fun selectCard(position: Int)
        fun onCardPricesLoaded(cardPrices: List<CardPrice>)
    }
}
