/*
 * Holds the state of the card payment screen in three forms: MutableLiveData fields that views
 * observe, plain vars for request and pricing data that are read on demand, and SingleLiveEvent
 * signals for one-time outcomes. The promo code dialog observes onPromoSuccess and onPromoFailed
 * from this state through the shared payment view model.
 */
package com.syrotra.cards.screens.orderCard.payment.presentation

import androidx.lifecycle.MutableLiveData

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.screens.orderCard.selectCard.domain.dto.CardOrderInfo
import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

import java.math.BigDecimal

open class CardPaymentViewState : CommonViewState() {
    /**
     * Starts false, so the pay button stays disabled until something sets it to true.
     */
    val isBtnPayEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    val isPromoApplied: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectedWallet = MutableLiveData<Wallet>()
    val btnPayText = MutableLiveData("")
    var receiverTitle = MutableLiveData("")
    var receiverDesc = MutableLiveData("")
    var cardPriceInfo = MutableLiveData<CardOrderInfo>()

    /**
     * These are nullable but start at zero, so readers must handle both null and an untouched
     * zero.
     */
    var fiatAllPrice: BigDecimal? = BigDecimal.ZERO
    var cryptoAllPrice: BigDecimal? = BigDecimal.ZERO

    var showDeliveryFields = MutableLiveData(false)
    var deliveryAddress = MutableLiveData<String>()

    var cardRequest: CardRequest? = null
    val operationName: OperationName = OperationName.WallettoPayForCard
    var filteredWallets: List<Wallet>? = null
    var cardPrice: CardPrice? = null
    var selectedCard: CardPrice? = null
    var isDeliveryPriceChanged: Boolean = false
    var isCardPriceChanged: Boolean = false
    var isPaymentFree: Boolean = false
    var promoCode: String? = null

    var showWalletTopUp = MutableLiveData<Boolean>(false)

    /**
     * These are one-time events: the promo dialog dismisses itself on success and passes failure
     * to its own view model's onCodeFailed.
     */
    val onPromoSuccess = SingleLiveEvent<Any>()
    val onPromoFailed = SingleLiveEvent<Any>()

    val continuePayment = SingleLiveEvent<Any>()
    val onPaymentWithPromoConfirmed = SingleLiveEvent<Any>()

}
