/*
 * Holds the screen state shared with CardPaymentConfirmViewModel: LiveData fields for values the
 * view observes and plain vars for values read only in code.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation

import androidx.lifecycle.MutableLiveData

import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardOrderInfo
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.presentation.viewModel.CommonViewState

class CardPaymentConfirmViewState : CommonViewState() {
    var cardPaymentOffer: CardPaymentOfferResponse? = null
    /**
     * Declared as Any, so it carries no payload of its own.
     */
    val onPaymentConfirmed = MutableLiveData<Any>()
    var cardRequest: CardRequest? = null
    var isCardPriceChanged = false
    val deliveryAddress = MutableLiveData<String>()
    val selectedWallet = MutableLiveData<Wallet>()
    val cardPriceInfo = MutableLiveData<CardOrderInfo>()
    var isIdentityRequired = false
    var isDeliveryPriceChanged: Boolean = false
    val receiverTitle = MutableLiveData<String>()
    val receiverDesc = MutableLiveData<String>()
    /**
     * The pay button starts enabled.
     */
    val isBtnPayEnabled = MutableLiveData(true)
    val btnPayText = MutableLiveData("")
    val showDeliveryFields = MutableLiveData(true)
    /**
     * Starts as "" rather than null, and the view model treats both the same way as meaning no
     * promo code.
     */
    var paymentPromoCode: String? = ""
}
