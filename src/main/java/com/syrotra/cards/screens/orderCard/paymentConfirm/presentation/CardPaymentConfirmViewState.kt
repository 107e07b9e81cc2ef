package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation

import androidx.lifecycle.MutableLiveData as x

import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardOrderInfo
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.presentation.viewModel.CommonViewState

class CardPaymentConfirmViewState : CommonViewState() {
    var cardPaymentOffer: CardPaymentOfferResponse? = null
    val onPaymentConfirmed = x<Any>()
    var cardRequest: CardRequest? = null
    var isCardPriceChanged = false
    val deliveryAddress = x<String>()
    val selectedWallet = x<Wallet>()
    val cardPriceInfo = x<CardOrderInfo>()
    var isIdentityRequired = false
    var isDeliveryPriceChanged: Boolean = false
    val receiverTitle = x<String>()
    val receiverDesc = x<String>()
    /**
     * The pay button starts enabled, and its text is set by the view model's init.
     */
    val isBtnPayEnabled = x(true)
    val btnPayText = x("")
    val showDeliveryFields = x(true)
    /**
     * An empty string means no promo code. tryCreateOffer treats it the same as null.
     */
    var paymentPromoCode: String? = ""
}
