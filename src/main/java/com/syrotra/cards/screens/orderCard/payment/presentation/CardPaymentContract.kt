/*
 * Defines the events the card payment screen sends to its view model, which publishes
 * CardPaymentViewState through ICommonViewModel. The inputs cover loaded data, user actions and
 * reload requests.
 */
package com.syrotra.cards.screens.orderCard.payment.presentation

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface CardPaymentContract {
    interface ViewModel : ICommonViewModel<CardPaymentViewState> {
        fun onCardPriceUpdated(cardPrice: CardPrice?)
        /**
         * The order request must be non-null, while the price and wallet updates may be null.
         */
        fun onCardOrderRequestLoaded(cardOrderRequest: CardRequest)
        fun onWalletSelected(wallet: Wallet?)
        fun onTopUpClicked()
        fun onPayClicked()
        fun resetPayment()
        fun reloadRates()
        fun onPayLaterClicked()
        fun reloadWallets()
        fun onConfirmTermsOfTheOfferClicked()
        /**
         * Takes a non-null promo code.
         */
        fun tryPromoCode(promoCode: String)
    }
}
