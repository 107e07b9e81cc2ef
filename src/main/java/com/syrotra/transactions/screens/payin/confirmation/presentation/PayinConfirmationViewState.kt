/*
 * Holds the observable state for the pay-in confirmation screen. Most fields are mapped from
 * initData, so setting one PayinConfirmationInitDto fills in the card, wallet, amounts and fee
 * input. The init block wires MediatorLiveData sources so that RateEntity, AmountEntity and
 * BuyButtonEntity run again when their inputs change. Those helpers get the whole state object and
 * read or write its fields. The chain runs from amountFrom and offerResponse to
 * calculatedAmountTo, then on to amountToText and buyButtonText.
 */
package com.syrotra.transactions.screens.payin.confirmation.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.data.api.payIn.dto.data.PayInDataResponse
import com.syrotra.common.data.api.payIn.dto.offer.PayInOfferResponse
import com.syrotra.common.data.api.payIn.dto.pay.PayOfferResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.FromPayinCryptoTotalFeeDto
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.payin.confirmation.domain.dto.PayinConfirmationBackDto
import com.syrotra.transactions.screens.payin.confirmation.domain.dto.PayinConfirmationInitDto
import com.syrotra.transactions.screens.payin.confirmation.domain.entity.AmountEntity
import com.syrotra.transactions.screens.payin.confirmation.domain.entity.BuyButtonEntity
import com.syrotra.transactions.screens.payin.confirmation.domain.entity.OfferEntity
import com.syrotra.transactions.screens.payin.confirmation.domain.entity.RateEntity
import java.math.BigDecimal
import io.reactivex.disposables.Disposable

class PayinConfirmationViewState : CommonViewState() {
    var isAllowBackPress = true
    var primaryCurrency: String = "EUR"
    var linkForPayFailLink: String = "https://stagapi.link4pay.com/error"
    /**
     * This class never disposes this subscription, so the code that assigns it must dispose of it.
     */
    var offerProgressUpdater: Disposable? = null

    // Init data
    val initData = MutableLiveData<PayinConfirmationInitDto>()
    /**
     * Mapped LiveData computes only while it has an active observer, either directly or through a
     * mediator that uses it as a source.
     */
    val selectedCard: LiveData<Card> = Transformations.map(initData) { it.selectedCard }
    val selectedWallet: LiveData<Wallet> = Transformations.map(initData) { it.selectedWallet }
    val offerResponse = MutableLiveData<PayInOfferResponse>()

    val rateStr = MediatorLiveData<String>()
    val data: LiveData<PayInDataResponse> = Transformations.map(initData) { it.data }
    val amountFrom: LiveData<String> = Transformations.map(initData) { it.sumFrom }
    val amountTo: LiveData<String> = Transformations.map(initData) { it.sumTo }
    /**
     * primaryCurrency is read when initData emits, so changing it later has no effect until
     * initData is set again.
     */
    val feeDto: LiveData<FromPayinCryptoTotalFeeDto> = Transformations.map(initData) { dto ->
        FromPayinCryptoTotalFeeDto(
            dto.payinOfferResponse.feeInfo,
            dto.data.feeTable,
            dto.sumFrom,
            primaryCurrency,
            dto.feeFreeDto
        )
    }
    /**
     * Recomputed by AmountEntity.calculate whenever amountFrom or offerResponse emits, and it
     * feeds both amountToText and buyButtonText.
     */
    val calculatedAmountTo = MediatorLiveData<BigDecimal>()
    val amountToText: LiveData<String> = Transformations.map(calculatedAmountTo) {
        AmountEntity.formatToAmountStr(this, it)
    }
    val buyButtonText = MediatorLiveData<String>()
    val webViewIsVisible = MutableLiveData(false)
    val payOffer = MutableLiveData<PayOfferResponse>()

    // Offer progress bar
    val offerUpdater = MutableLiveData<Unit>()
    /**
     * This field is a var, so observers attached to an earlier instance do not see values from a
     * replacement and must observe again.
     */
    var offerLoader: LiveData<Unit> = MutableLiveData()
    val offerIsUpdating: MutableLiveData<Boolean> = MutableLiveData()

    // Falls back to 30 seconds while no offer is loaded
    val validSeconds: LiveData<Int> = Transformations.map(offerResponse) { it?.validSeconds ?: 30 }
    /**
     * Starts at 0, so offerUpdateTimeStr first formats a zero remaining time.
     */
    val offerUpdateProgressValue = MutableLiveData(0L)
    val offerUpdateTimeStr: LiveData<String> = Transformations.map(offerUpdateProgressValue) {
        OfferEntity.formatRemainingTime(this, it)
    }

    // Event triggers
    val showCvvDialog = SingleLiveEvent<Unit>()
    val lastUrl = MutableLiveData<String>()
    val backData = MutableLiveData<PayinConfirmationBackDto>()

    /**
     * A mediator only reacts to its sources while it is observed itself, so rateStr, buyButtonText
     * or calculatedAmountTo stay empty if no one observes them.
     */
    init {
        rateStr.addSource(offerResponse) { RateEntity.update(this) }
        rateStr.addSource(selectedWallet) { RateEntity.update(this) }
        rateStr.addSource(initData) { RateEntity.update(this) }
        buyButtonText.addSource(calculatedAmountTo) { BuyButtonEntity.updateText(this) }
        buyButtonText.addSource(selectedWallet) { BuyButtonEntity.updateText(this) }
        calculatedAmountTo.addSource(amountFrom) { AmountEntity.calculate(this) }
        calculatedAmountTo.addSource(offerResponse) { AmountEntity.calculate(this) }
    }
}
