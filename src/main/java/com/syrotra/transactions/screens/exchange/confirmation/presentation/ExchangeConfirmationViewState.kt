/*
 * Holds the observable state of the exchange confirmation screen. Two inputs, initDto and
 * offerResponse, are set from outside, and the other LiveData fields are derived from them through
 * Transformations.map or a MediatorLiveData, so they recompute only while observed and after their
 * source holds a value.
 */
package com.syrotra.transactions.screens.exchange.confirmation.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.syrotra.common.data.api.exchange.offer.ExchangeOfferResponse
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.common.utils.FormattedString
import com.syrotra.transactions.screens.exchange.confirmation.domain.dto.ExchangeConfirmationBackDto
import com.syrotra.transactions.screens.exchange.confirmation.domain.dto.ExchangeConfirmationInitDto
import com.syrotra.transactions.screens.exchange.confirmation.domain.entity.OfferEntity
import com.syrotra.transactions.screens.exchange.confirmation.domain.entity.StringsEntity

import java.math.BigDecimal

import io.reactivex.disposables.Disposable

class ExchangeConfirmationViewState : CommonViewState() {

    companion object {
        const val BACK_KEY = "ExchangeConfirmationViewModel_BackKey"
    }

    var backDto: ExchangeConfirmationBackDto? = null

    var offerProgressUpdater: Disposable? = null

    val initDto = MutableLiveData<ExchangeConfirmationInitDto>()
    val offerResponse = MutableLiveData<ExchangeOfferResponse>()

    val paymentEntityFrom: LiveData<IPaymentEntity> =
        Transformations.map(initDto) { it.paymentEntityFrom }
    val paymentEntityTo: LiveData<IPaymentEntity> =
        Transformations.map(initDto) { it.paymentEntityTo }
    val amountFrom: LiveData<BigDecimal> =
        Transformations.map(initDto) { it.amountFrom }
    val amountTo: LiveData<BigDecimal> =
        Transformations.map(offerResponse) { it.targetCurrencyAmount?.amount ?: BigDecimal.ZERO }
    val currencyFrom: LiveData<String> =
        Transformations.map(initDto) { it.currencyFrom }
    val currencyTo: LiveData<String> =
        Transformations.map(initDto) { it.currencyTo }

    val offerUpdater = MutableLiveData<Unit>()
    /**
     * Declared as var, so it can be replaced; observers attached before a replacement stay on the
     * earlier instance.
     */
    var offerLoader: LiveData<Unit?> = MutableLiveData<Unit?>()
    val offerIsUpdating = MutableLiveData<Boolean>()

    /**
     * A null offer response or a null validSeconds both fall back to 30.
     */
    val validSeconds: LiveData<Long> = Transformations.map(this.offerResponse) { it?.validSeconds ?: 30L }
    /**
     * Starts at 0, so the time text is formatted once for zero before any progress value arrives.
     */
    val offerUpdateProgressValue = MutableLiveData(0L)
    val offerUpdateTimeStr: LiveData<String> =
        Transformations.map(offerUpdateProgressValue) { OfferEntity.formatRemainingTime(this, it) }

    // Rate text is rebuilt whenever the offer or the target entity changes
    val formattedRateString = MediatorLiveData<String>().apply {
        addSource(offerResponse) {
            // Both sources make the same call, which receives the whole state rather than the
            // emitted value.
            StringsEntity.applyRate(this@ExchangeConfirmationViewState)
        }
        addSource(paymentEntityTo) {
            StringsEntity.applyRate(this@ExchangeConfirmationViewState)
        }
    }

    /**
     * The button text follows only initDto and reads the offer carried inside it, so setting
     * offerResponse later leaves it unchanged.
     */
    val payBtnText: LiveData<String> = Transformations.map(initDto) {
        with(it.exchangeOfferResponse) {
            FormattedString.exchange_button(
                sourceCurrencyAmount?.currencyCode,
                targetCurrencyAmount?.currencyCode
            )
        }
    }

}
