/*
 * Declares the card payment confirmation screen contract: a view model exposing
 * CardPaymentConfirmViewState that receives the selected wallet, card order requests, card price,
 * a loaded card request with an optional promo code, and the confirm-pay click.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface CardPaymentConfirmContract {

    interface ViewModel : ICommonViewModel<CardPaymentConfirmViewState> {
        fun onSelectedWalletUpdated(wallet: Wallet?)
        fun onConfirmPayClicked()
        fun onCardOrderRequestsUpdated(cardOrderRequests: List<CardRequest>?)
        fun onCardPriceUpdated(cardPrice: CardPrice?)
        /**
         * Unlike the other update methods here, the card request is non-null; only the promo code
         * may be absent.
         */
        fun onCardOrderRequestLoaded(cardRequest: CardRequest, paymentPromoCode: String?)
    }
}
