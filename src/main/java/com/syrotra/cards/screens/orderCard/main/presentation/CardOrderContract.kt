/*
 * Declares the operations the card-ordering screen's view model offers on top of the common
 * view-model contract over CardOrderViewState: choosing a price, starting or continuing an order,
 * and reacting to address, payment, terms and wallet events.
 */
package com.syrotra.cards.screens.orderCard.main.presentation

import com.syrotra.cards.screens.orderCard.main.domain.dto.CardOrderStep
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface CardOrderContract {
    interface ViewModel : ICommonViewModel<CardOrderViewState> {
        fun updateSelectedCard(cardPrice: CardPrice?)
        fun createCardOrderRequest(cardType: CardType?)
        /**
         * Implementations run method only once a card order request is available.
         */
        fun prepareRequest(cardPrice: CardPrice?, cardOrderStep: CardOrderStep?, method: () -> Unit)
        fun orderCard(cardType: CardType?, cardOrderStep: CardOrderStep?)
        fun onAddressUpdated()
        fun onOrderPaid()
        fun onTermsOfOfferConfirmed()
        fun continueOrder(cardOrderStep: CardOrderStep?)
        fun onWalletUpdated(wallet: Wallet?)
    }
}
