/*
 * Holds the observable state for the payout-to-card confirmation screen, built around two inputs:
 * initData, set once from the previous screen, and offerResponse, set with each fetched offer. The
 * card, wallet, amounts and fee are mapped out of initData, and the time left on the offer comes
 * from offerResponse. Rate, calculated amount and button text are mediators that call entity
 * helpers with this whole state whenever one of their sources changes. Mapped and mediated values
 * only recompute while something observes them.
 */
package com.syrotra.transactions.screens.payout.payoutToCardConfirmation.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.syrotra.common.data.api.payoutToCard.data.PayoutDataCard
import com.syrotra.common.data.api.payoutToCard.data.PayoutDataResponse
import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.FromPayoutCryptoTotalFeeDto
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.payout.payoutToCard.domain.dto.PayoutToBankPayResponse
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.dto.PayoutToCardConfirmationBackDto
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.dto.PayoutToCardConfirmationInitDto
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.entity.AmountEntity
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.entity.BuyButtonEntity
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.entity.OfferEntity
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.entity.RateEntity

import java.math.BigDecimal

import io.reactivex.disposables.Disposable

class PayoutToCardConfirmationViewState : CommonViewState() {

    /**
     * Held outside LiveData so the subscription can be kept and disposed; null until one is
     * assigned.
     */
    var offerProgressUpdater: Disposable? = null

    var primaryCurrency: String = "EUR"

    // received
    val initData = MutableLiveData<PayoutToCardConfirmationInitDto>()
    val selectedCard: LiveData<PayoutDataCard>
    val selectedWallet: LiveData<Wallet>

    // offer
    val offerResponse = MutableLiveData<PayoutToCardOfferResponse>()

    // rate
    val rateStr = MediatorLiveData<String>()

    // amount
    val data: LiveData<PayoutDataResponse>
    val amountFrom: LiveData<String>
    val amountTo: LiveData<String>
    val feeDto: LiveData<FromPayoutCryptoTotalFeeDto>

    val calculatedAmountTo = MediatorLiveData<BigDecimal>()
    val amountToText: LiveData<String>

    // button info
    val buyButtonText = MediatorLiveData<String>()

    // pay
    val payOffer = MutableLiveData<PayoutToBankPayResponse>()

    // timer
    val offerUpdater = MutableLiveData<Unit>()
    /**
     * A var, so the screen can swap in a different loader LiveData after construction.
     */
    var offerLoader: LiveData<Unit> = MutableLiveData()
    val offerIsUpdating = MutableLiveData<Boolean>()

    val validSeconds: LiveData<Long>
    val offerUpdateProgressValue = MutableLiveData<Long>(0L)
    val offerUpdateTimeStr: LiveData<String>

    // back
    val isAllowBack = MutableLiveData<Boolean>(true)
    val backData = MutableLiveData<PayoutToCardConfirmationBackDto>()


    /**
     * The mapped values are assigned before the addSource calls because selectedWallet and
     * amountFrom are used as mediator sources below.
     */
    init {
        selectedCard = Transformations.map(initData) { it.selectedCard }
        selectedWallet = Transformations.map(initData) { it.selectedWallet }
        data = Transformations.map(initData) { it.data }
        amountFrom = Transformations.map(initData) { it.sumFrom }
        amountTo = Transformations.map(initData) { it.sumTo }
        // The fee currency is taken from the wallet in the same initData, so it always matches
        // the newly selected wallet.
        feeDto = Transformations.map(initData) { FromPayoutCryptoTotalFeeDto(it.payoutOfferResponse.feeInfo, it.sumFrom, it.selectedWallet?.currency ?: "") }

        amountToText = Transformations.map(calculatedAmountTo) { AmountEntity.formatToAmountStr(this, it) }

        // Falls back to 30 seconds when the response or its validSeconds is null, so a response
        // without a value still gives a 30-second countdown.
        validSeconds = Transformations.map(offerResponse) { it?.validSeconds ?: 30L }

        // Re-formatted on every progress tick written to offerUpdateProgressValue, which starts at
        // 0.
        offerUpdateTimeStr = Transformations.map(offerUpdateProgressValue) { OfferEntity.formatRemainingTime(this, it) }

        // refresh
        rateStr.addSource(offerResponse) { RateEntity.update(this) }
        rateStr.addSource(selectedWallet) { RateEntity.update(this) }
        // calculations
        buyButtonText.addSource(calculatedAmountTo) { BuyButtonEntity.updateText(this) }
        buyButtonText.addSource(selectedWallet) { BuyButtonEntity.updateText(this) }
        // A new amountFrom or offer recomputes calculatedAmountTo, which in turn updates
        // amountToText and buyButtonText.
        calculatedAmountTo.addSource(amountFrom) { AmountEntity.calculate(this) }
        calculatedAmountTo.addSource(offerResponse) { AmountEntity.calculate(this) }
    }

}
