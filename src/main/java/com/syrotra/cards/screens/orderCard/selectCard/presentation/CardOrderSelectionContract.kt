/*
 * Declares the actions the card selection screen can trigger on its view model, typed to
 * CardOrderSelectionViewState. The view model implements each action by delegating to an entity
 * object.
 */
package com.syrotra.cards.screens.orderCard.selectCard.presentation

import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface CardOrderSelectionContract {
    interface ViewModel : ICommonViewModel<CardOrderSelectionViewState> {
        fun notifyWhenOrderAvailable()
        fun onCardPricesLoaded(cardPrices: List<CardPrice>, cardType: CardType?)
        fun openTariff()
        fun selectCard(position: Int)
    }
}
