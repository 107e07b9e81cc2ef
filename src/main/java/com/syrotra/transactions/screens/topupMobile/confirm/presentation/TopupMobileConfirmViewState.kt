/*
 * Holds the observable state of a mobile top-up confirmation screen as LiveData fields. Setting
 * initDto starts the flow: mapped fields pick single values out of it, and InitEntity seeds
 * rateAndFee and fiatAmount from it. Mediator fields such as btnText, feeStr and fiatAmount pass
 * this whole state to an entity's apply whenever any of their sources changes. The screen's offer
 * timer and progress live in plain mutable fields beside these.
 */
package com.syrotra.transactions.screens.topupMobile.confirm.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.OldOperationResult
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.utils.PhoneFormatterHelper
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.common.data.api.topupMobile.dto.RateAndFee
import com.syrotra.transactions.common.data.api.topupMobile.updateOffer.UpdateTopupMobileOfferResponse
import com.syrotra.transactions.screens.topupMobile.confirm.domain.entity.AmountEntity
import com.syrotra.transactions.screens.topupMobile.confirm.domain.entity.ButtonTextEntity
import com.syrotra.transactions.screens.topupMobile.confirm.domain.entity.CommissionEntity
import com.syrotra.transactions.screens.topupMobile.confirm.domain.entity.InitEntity
import com.syrotra.transactions.screens.topupMobile.confirm.domain.entity.RateEntity
import com.syrotra.transactions.screens.topupMobile.confirm.dto.TopupMobileConfirmationBackDto
import com.syrotra.transactions.screens.topupMobile.confirm.dto.TopupMobileConfirmationInitDto

import io.reactivex.disposables.Disposable

import java.math.BigDecimal

class TopupMobileConfirmViewState : CommonViewState() {

    /**
     * Keeps an Rx subscription outside the LiveData graph so it can be disposed or replaced later;
     * null means none is stored.
     */
    var offerProgressUpdater: Disposable? = null
    var isAllowBack = true

    val initDto = MutableLiveData<TopupMobileConfirmationInitDto>()
    /**
     * These maps are lazy: each recomputes only while it has an active observer, and reads one
     * field of the latest initDto.
     */
    val phone: LiveData<String> = Transformations.map(initDto) { it.phone }
    val selectedWallet: LiveData<Wallet> = Transformations.map(initDto) { it.selectedWallet }
    val cryptoAmount: LiveData<BigDecimal> = Transformations.map(initDto) { it.cryptoAmount }
    val presetId: LiveData<String> = Transformations.map(initDto) { it.presetId }


    val amountWithFee = MutableLiveData<String>()
    /**
     * Takes input from initDto through InitEntity and feeds fiatAmount, feeStr and rateStr in
     * turn.
     */
    val rateAndFee = MediatorLiveData<RateAndFee>()
    val offerId: LiveData<String> = Transformations.map(initDto) { it.offerId }

    val fiatAmount = MediatorLiveData<BigDecimal>()

    val rateStr: LiveData<String> = Transformations.map(rateAndFee) {
        RateEntity.mapToStr(this, it)
    }

    val feeStr = MediatorLiveData<String>()
    val formattedPhone: LiveData<String> = Transformations.map(phone) { phoneStr ->
        PhoneFormatterHelper.instance.formatPhone(phoneStr)
    }
    val operationResult = MutableLiveData<OldOperationResult>()
    /**
     * Reads selectedWallet.value at mapping time without subscribing, so a wallet change alone
     * does not reformat this text, and the currency is null if no wallet value is held yet.
     */
    val formattedCryptoAmount: LiveData<String> = Transformations.map(cryptoAmount) { cryptoAmountDecimal ->
        Price(cryptoAmountDecimal, selectedWallet.value?.currency).formattedPriceWithCurrency()
    }

    val formattedFiatAmount: LiveData<String> = Transformations.map(fiatAmount) { fiatAmountDecimal ->
        Price(fiatAmountDecimal, selectedWallet.value?.fiat?.customerCurrency).formattedPrice()
    }

    val isOfferSuccess = MutableLiveData(false)
    /**
     * Starts at 30 until something writes a new value.
     */
    val validSeconds = MutableLiveData(30L)
    val offerResponse = MutableLiveData<UpdateTopupMobileOfferResponse>()

    val offerUpdater = MutableLiveData<Unit>()
    /**
     * Declared var, so a different LiveData can be assigned; observers attached to the earlier
     * instance keep watching that one.
     */
    var offerLoader: LiveData<Unit> = MutableLiveData()
    val offerIsUpdating = MutableLiveData(false)
    val offerUpdateProgressValue = MutableLiveData(0L)

    val btnText = MediatorLiveData<String>()

    val backData =
        MutableLiveData<TopupMobileConfirmationBackDto>()

    /**
     * Each registration reruns an entity's apply on the whole state, so a mediator with several
     * sources recomputes from whatever values are current; sources fire only while the mediator
     * has active observers.
     */
    init {
        btnText.addSource(selectedWallet) {
            ButtonTextEntity.apply(this)
        }
        btnText.addSource(cryptoAmount) {
            ButtonTextEntity.apply(this)
        }
        feeStr.addSource(cryptoAmount) {
            CommissionEntity.apply(this)
        }
        feeStr.addSource(rateAndFee) {
            CommissionEntity.apply(this)
        }
        feeStr.addSource(selectedWallet) {
            CommissionEntity.apply(this)
        }
        fiatAmount.addSource(cryptoAmount) {
            AmountEntity.apply(this)
        }
        fiatAmount.addSource(rateAndFee) {
            AmountEntity.apply(this)
        }
        // Both initDto registrations call InitEntity.apply, so one emission can run it twice when
        // both mediators are active.
        rateAndFee.addSource(initDto) {
            InitEntity.apply(this)
        }
        fiatAmount.addSource(initDto) {
            InitEntity.apply(this)
        }
    }
}
