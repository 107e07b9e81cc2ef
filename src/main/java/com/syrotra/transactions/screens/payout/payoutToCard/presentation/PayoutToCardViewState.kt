/*
 * Holds the observable state for the payout-to-card screen, and in its init block wires
 * MediatorLiveData sources so that derived values are recomputed when their inputs change. The
 * recomputing is done by entity helpers such as RateEntity, MinMaxEntity, FeeEntity,
 * BuyButtonEntity, WalletsEntity, InitEntity and DataEntity, and each one receives the whole state
 * object. dataResponse fans out the widest, reaching the rate pair, min/max, fee, filtered
 * wallets, the init-loaded flag and the cards count. The var LiveData fields start as empty
 * MutableLiveData and can be reassigned.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.data.api.payoutToCard.data.PayoutDataCard
import com.syrotra.common.data.api.payoutToCard.data.PayoutDataResponse
import com.syrotra.common.data.api.payoutToCard.data.PayoutPair
import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferResponse
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.FromPayoutCryptoTotalFeeDto
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.domain.entity.KycLimitsEntityDto
import com.syrotra.common.domain.entity.OperationKycLevelVerificationDto
import com.syrotra.common.domain.utils.debounce
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.payin.byCard.domain.dto.ActiveMinMaxDto
import com.syrotra.transactions.screens.payout.payoutToCard.domain.dto.AmountViewSetupDto
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.BuyButtonEntity
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.DataEntity
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.FeeEntity
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.InitEntity
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.MinMaxEntity
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.RateEntity
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.WalletsEntity

import java.math.BigDecimal

import io.reactivex.disposables.Disposable

class PayoutToCardViewState : CommonViewState() {

    val operationName = OperationName.PayoutCard
    /**
     * A plain var, not observed, so changing primaryCurrency does not by itself trigger any of the
     * recomputations wired in init.
     */
    var primaryCurrency = "EUR"
    var isKyc0Completed = false
    /**
     * Recomputed through InitEntity whenever dataResponse, filteredWallets or profile emits, as
     * set up in init.
     */
    val isAllInitDataLoaded = MediatorLiveData<Boolean>()
    /**
     * Null until a Disposable is assigned, so a holder must null-check it before disposing.
     */
    var offerProgressUpdater: Disposable? = null

    //................AMOUNTS TO.............//
    var amountFrom = MutableLiveData<BigDecimal?>()
    var amountFromMinMax = SingleLiveEvent<BigDecimal?>()
    val amountValidationError = MutableLiveData<String?>()
    val amountFromText = MutableLiveData<String?>()
    val amountToText = MutableLiveData<String?>()
    /**
     * Mirrors whichever of amountFromText or amountToText was set last, so it holds the text of
     * the most recently edited amount field. It also feeds buyButtonText.
     */
    val lastUpdatedText = MediatorLiveData<String?>()

    var amountValidation: LiveData<Unit> = MutableLiveData()

    //................CARD TO.............//
    val isAmountFromActive = MutableLiveData<Boolean>()
    val selectedCard = MutableLiveData<PayoutDataCard?>(null)
    /**
     * True while no card is selected. Because selectedCard starts as null, the add-card state is
     * shown at first.
     */
    val isShowAddCard = Transformations.map(selectedCard) { it == null }

    //.................WALLET FROM (FILTERED).............//
    val allWallets = MutableLiveData<WalletResponse>()
    /**
     * Rebuilt through WalletsEntity whenever allWallets or dataResponse emits.
     */
    val filteredWallets = MediatorLiveData<List<Wallet>>()

    var walletsChecker: LiveData<Boolean> = MutableLiveData()

    val selectedWallet = MutableLiveData<Wallet?>(null)

    val dataResponse = MutableLiveData<PayoutDataResponse>()
    val cardsCount = MediatorLiveData<Int>()

    /** INPUT LISTENING */
    val notDebouncedInput = MutableLiveData<Unit>()
    /**
     * Built by passing notDebouncedInput through debounce with 2000L, so input events reach
     * observers of debouncedInput only through that call.
     */
    val debouncedInput = notDebouncedInput.debounce(2000L)
    var debouncedLoad: LiveData<Unit> = MutableLiveData()

    val offerUpdater = MutableLiveData<Unit>()
    var offerLoader: LiveData<Unit> = MutableLiveData()

    val offerIsUpdating = MutableLiveData<Boolean>()
    val offerResponse = MutableLiveData<PayoutToCardOfferResponse>()
    /**
     * Falls back to 30 when the response or its validSeconds is null, for example a null
     * offerResponse gives 30L.
     */
    val validSeconds = Transformations.map(offerResponse) { it?.validSeconds ?: 30L }
    val offerUpdateProgressValue = MutableLiveData<Long>(0L)

    //.................MIN MAX.............//
    val currentRatePair = MediatorLiveData<PayoutPair>()
    /**
     * Both rateStr and amountSetupDto recompute on each currentRatePair emission. The rateStr
     * lambda hands the whole state to RateEntity, so it can also read other fields as they are at
     * that moment.
     */
    val rateStr = Transformations.map(currentRatePair) { RateEntity.mapToStr(this, it) }
    val amountSetupDto = Transformations.map(currentRatePair) { AmountViewSetupDto(it) }

    /**
     * Recomputed through MinMaxEntity when dataResponse, isAmountFromActive, currentRatePair,
     * selectedCard or selectedWallet emits.
     */
    val activeMinMax = MediatorLiveData<ActiveMinMaxDto?>()

    val profile = MutableLiveData<Profile?>()

    val feeDto = MediatorLiveData<FromPayoutCryptoTotalFeeDto?>()
    val isValidFee = MutableLiveData(true)

    val buyButtonText = MediatorLiveData<String?>()
    val isBuyButtonEnable = MediatorLiveData<Boolean?>()

    val isBuyButtonLoad = MutableLiveData<Boolean?>(false)

    val navigatedToConfirmScreen = MutableLiveData<Unit?>()

    val showKycLimitDialog = SingleLiveEvent<Unit>()
    val operationKycLevelDto = MutableLiveData<OperationKycLevelVerificationDto?>()
    val kycLimitsDto = MutableLiveData<KycLimitsEntityDto?>()

    val showNeedKyc = SingleLiveEvent<Unit>()
    val kyc1 = MutableLiveData<Kyc1?>()
    val kyc2 = MutableLiveData<Kyc2?>()

    val addCardBackData = SingleLiveEvent<PayoutDataResponse>()
    val selectCardBackData = SingleLiveEvent<Card>()


    /**
     * The init block runs after every property initializer above it, so all fields already exist
     * when the entity helpers receive this.
     */
    init {
        //.................RATE.............//
        currentRatePair.addSource(dataResponse) { RateEntity.updateCurrentRatePair(this) }
        currentRatePair.addSource(selectedWallet) { RateEntity.updateCurrentRatePair(this) }


        //.................AMOUNTS.............//
        lastUpdatedText.addSource(amountFromText) { lastUpdatedText.value = it }
        lastUpdatedText.addSource(amountToText) { lastUpdatedText.value = it }

        //.................MIN MAX.............//
        activeMinMax.addSource(dataResponse) { MinMaxEntity.update(viewState = this) }
        activeMinMax.addSource(isAmountFromActive) { MinMaxEntity.update(viewState = this) }
        activeMinMax.addSource(currentRatePair) { MinMaxEntity.update(viewState = this) }
        activeMinMax.addSource(selectedCard) { MinMaxEntity.update(viewState = this) }
        activeMinMax.addSource(selectedWallet) { MinMaxEntity.update(viewState = this) }

        // Called once directly so that feeDto has a value before any source emits. Because rateStr
        // derives from currentRatePair, which also listens to dataResponse, one dataResponse
        // change can run FeeEntity.update twice.
        FeeEntity.update(this)
        feeDto.addSource(offerResponse) { FeeEntity.update(this) }
        feeDto.addSource(dataResponse) { FeeEntity.update(this) }
        feeDto.addSource(rateStr) { FeeEntity.update(this) }
        feeDto.addSource(isValidFee) { FeeEntity.update(this) }

        //.................BUY BUTTON.............//
        buyButtonText.addSource(selectedWallet) { BuyButtonEntity.updateText(this) }
        buyButtonText.addSource(lastUpdatedText) { BuyButtonEntity.updateText(this) }
        buyButtonText.addSource(isBuyButtonEnable) { BuyButtonEntity.updateText(this) }
        // Called once directly so that isBuyButtonEnable starts computed. Since isBuyButtonEnable
        // is itself a source of buyButtonText, each validation change also refreshes the button
        // text.
        BuyButtonEntity.updateValidation(this)
        isBuyButtonEnable.addSource(offerResponse) { BuyButtonEntity.updateValidation(this) }
        isBuyButtonEnable.addSource(selectedCard) { BuyButtonEntity.updateValidation(this) }

        //.................WALLETS-FILTERED.............//
        filteredWallets.addSource(allWallets) { WalletsEntity.filter(this) }
        filteredWallets.addSource(dataResponse) { WalletsEntity.filter(this) }

        // Each of these three sources reruns the same InitEntity check, so the flag reflects the
        // latest state of all three whichever of them emits last.
        isAllInitDataLoaded.addSource(dataResponse) { InitEntity.updateIsAllDataLoad(this) }
        isAllInitDataLoaded.addSource(filteredWallets) { InitEntity.updateIsAllDataLoad(this) }
        isAllInitDataLoaded.addSource(profile) { InitEntity.updateIsAllDataLoad(this) }

        // Only dataResponse drives cardsCount, so selecting a card does not change it.
        cardsCount.addSource(dataResponse) { DataEntity.updateCardsCount(this) }
    }
}
