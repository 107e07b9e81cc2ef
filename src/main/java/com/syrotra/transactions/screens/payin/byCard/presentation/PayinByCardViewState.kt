/*
 * Holds the LiveData state for the buy-crypto-by-card screen and wires its derived values together
 * in init. Raw inputs such as dataResponse, selectedWallet, selectedCard, offerResponse, the
 * amount texts and profile are MutableLiveData. The MediatorLiveData fields subscribe to those
 * inputs and hand the whole state object to entity helpers that recompute them. Data moves in
 * chains: dataResponse and selectedWallet feed currentRatePair, which feeds rateStr and
 * amountSetupDto, and rateStr then feeds feeDto. MediatorLiveData forwards source changes only
 * while it has an active observer, so a derived value stays current only while something observes
 * it.
 */
package com.syrotra.transactions.screens.payin.byCard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.data.api.payIn.dto.data.PayInDataResponse
import com.syrotra.common.data.api.payIn.dto.data.Rate
import com.syrotra.common.data.api.payIn.dto.offer.PayInOfferResponse
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.FromPayinCryptoTotalFeeDto
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.domain.entity.KycLimitsEntityDto
import com.syrotra.common.domain.entity.OperationKycLevelVerificationDto
import com.syrotra.common.domain.utils.debounce
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.payin.byCard.domain.dto.ActiveMinMaxDto
import com.syrotra.transactions.screens.payin.byCard.domain.dto.AmountViewSetupDto
import com.syrotra.transactions.screens.payin.byCard.domain.entity.BuyButtonEntity
import com.syrotra.transactions.screens.payin.byCard.domain.entity.DataEntity
import com.syrotra.transactions.screens.payin.byCard.domain.entity.FeeEntity
import com.syrotra.transactions.screens.payin.byCard.domain.entity.InitEntity
import com.syrotra.transactions.screens.payin.byCard.domain.entity.MinMaxEntity
import com.syrotra.transactions.screens.payin.byCard.domain.entity.RateEntity
import com.syrotra.transactions.screens.payin.byCard.domain.entity.WalletsEntity

import java.math.BigDecimal

import kotlinx.coroutines.Job

class PayinByCardViewState : CommonViewState() {
    val operationName = OperationName.BuyCryptoByCard
    /**
     * This is a var with "EUR" as its default, so other code can change the currency while the
     * state object is alive.
     */
    var primaryCurrency = "EUR"

    //--------------------------------------Init-------------------------------------------
    val isAllInitDataLoaded = MediatorLiveData<Boolean>()
    var isKyc0Completed = false

    //--------------------------------------Amount-----------------------------------------
    var amountFromMinMax = SingleLiveEvent<BigDecimal>()
    val amountValidationError = MutableLiveData<String>()
    val amountFromText = MutableLiveData<String>()
    val amountToText = MutableLiveData<String>()
    val lastUpdatedText = MediatorLiveData<String>()
    var amountFrom = MutableLiveData<BigDecimal>()
    /**
     * This var starts as an empty MutableLiveData that holds no value until the field is
     * reassigned; walletsChecker, debouncedLoad and offerLoader follow the same pattern.
     */
    var amountValidation: LiveData<Unit> = MutableLiveData()
    val isAmountFromActive = MutableLiveData<Boolean>()

    //--------------------------------------Card-------------------------------------------
    val selectedCard = MutableLiveData<Card?>(null)
    /**
     * Because selectedCard starts as null, this is true at start and becomes false once a card is
     * set.
     */
    val isShowAddCard = Transformations.map(selectedCard) { it == null }

    //--------------------------------------Wallet-----------------------------------------
    val allWallets = MutableLiveData<WalletResponse>()
    val filteredWallets = MediatorLiveData<List<Wallet>>()
    var walletsChecker: LiveData<Boolean> = MutableLiveData()
    val selectedWallet = MutableLiveData<Wallet?>(null)
    val currencyFromArguments = MutableLiveData<String>()

    //--------------------------------------Data-------------------------------------------
    val dataResponse = MutableLiveData<PayInDataResponse>()
    val cardsCount = MediatorLiveData<Int>()

    //--------------------------------------Offer-------------------------------------------
    val notDebouncedInput = MutableLiveData<Unit>()
    /**
     * Pushing Unit into notDebouncedInput produces a debounced copy through the project's debounce
     * helper, called with 2000.
     */
    val debouncedInput = notDebouncedInput.debounce(2000)
    var debouncedLoad: LiveData<Unit> = MutableLiveData()
    val offerUpdater = MutableLiveData<Unit>()
    var offerLoader: LiveData<Unit> = MutableLiveData()
    val offerIsUpdating = MutableLiveData<Boolean>()
    val offerResponse = MutableLiveData<PayInOfferResponse>()
    /**
     * If the offer or its validSeconds is null, this falls back to 30, so an offer without a
     * validity value still yields 30.
     */
    val validSeconds = Transformations.map(offerResponse) { it?.validSeconds ?: 30 }
    val offerUpdateProgressValue = MutableLiveData<Long>(0)
    /**
     * This is an RxJava Disposable that stays null until a progress subscription is stored here.
     */
    var offerProgressUpdater: io.reactivex.disposables.Disposable? = null

    //--------------------------------------Rate-------------------------------------------
    val currentRatePair = MediatorLiveData<Rate>()
    val rateStr = Transformations.map(currentRatePair) { RateEntity.mapToStr(this, it) }
    val amountSetupDto = Transformations.map(currentRatePair) { AmountViewSetupDto(it) }

    //--------------------------------------Min/Max-------------------------------------------
    val activeMinMax = MediatorLiveData<ActiveMinMaxDto>()

    //--------------------------------------Profile-------------------------------------------
    val profile = MutableLiveData<Profile>()

    //--------------------------------------Fee-------------------------------------------
    val freeTransactionsPromo = MediatorLiveData<BigDecimal>()
    val feeDto = MediatorLiveData<FromPayinCryptoTotalFeeDto>()
    /**
     * This starts as true, so the fee is treated as valid before any check runs.
     */
    val isValidFee = MutableLiveData<Boolean>(true)

    //--------------------------------------Button----------------------------------------
    val buyButtonText = MediatorLiveData<String>()
    val isBuyButtonEnable = MediatorLiveData<Boolean>()
    val isBuyButtonLoad = MutableLiveData<Boolean>(false)
    val showKycLimitDialog = SingleLiveEvent<Unit>()
    val operationKycLevelDto = MutableLiveData<OperationKycLevelVerificationDto>()
    val kycLimitsDto = MutableLiveData<KycLimitsEntityDto>()

    //--------------------------------------KYC-------------------------------------------
    val showNeedKyc = SingleLiveEvent<Unit>()
    val kyc1 = MutableLiveData<Kyc1>()
    val kyc2 = MutableLiveData<Kyc2>()

    //--------------------------------------Wait------------------------------------------
    val waitAndClose = MediatorLiveData<String>()

    /**
     * Property initializers run before this block, so every field already exists when the sources
     * are attached.
     */
    init {
        //---------------------------------Listeners-----------------------------------
        currentRatePair.addSource(dataResponse) { RateEntity.updateCurrentRatePair(this) }
        currentRatePair.addSource(selectedWallet) { RateEntity.updateCurrentRatePair(this) }

        //---------------------------------text-----------------------------------
        lastUpdatedText.addSource(amountFromText) { lastUpdatedText.value = it }
        lastUpdatedText.addSource(amountToText) { lastUpdatedText.value = it }

        // The active min/max is recomputed when the data, the active amount side, the rate pair or
        // the card changes.
        activeMinMax.addSource(dataResponse) { MinMaxEntity.update(this) }
        activeMinMax.addSource(isAmountFromActive) { MinMaxEntity.update(this) }
        activeMinMax.addSource(currentRatePair) { MinMaxEntity.update(this) }
        activeMinMax.addSource(selectedCard) { MinMaxEntity.update(this) }

        freeTransactionsPromo.addSource(dataResponse) { FeeEntity.updateFreeFeeCount(this) }
        // This call computes the fee once during construction, before any source emits; the source
        // listeners added afterwards only recompute it on later changes.
        FeeEntity.update(this)
        feeDto.addSource(offerResponse) { FeeEntity.update(this) }
        feeDto.addSource(dataResponse) { FeeEntity.update(this) }
        // The rate string is a source here, so a wallet change also reaches the fee through
        // currentRatePair and rateStr.
        feeDto.addSource(rateStr) { FeeEntity.update(this) }
        feeDto.addSource(isValidFee) { FeeEntity.update(this) }
        feeDto.addSource(freeTransactionsPromo) { FeeEntity.update(this) }

        buyButtonText.addSource(selectedWallet) { BuyButtonEntity.updateText(this) }
        buyButtonText.addSource(lastUpdatedText) { BuyButtonEntity.updateText(this) }
        // The button text listens to isBuyButtonEnable, so any change in validation also refreshes
        // the text.
        buyButtonText.addSource(isBuyButtonEnable) { BuyButtonEntity.updateText(this) }
        // Like the fee, validation runs once up front and then again whenever the offer or the
        // card changes.
        BuyButtonEntity.updateValidation(this)
        isBuyButtonEnable.addSource(offerResponse) { BuyButtonEntity.updateValidation(this) }
        isBuyButtonEnable.addSource(selectedCard) { BuyButtonEntity.updateValidation(this) }

        // The filtered wallets are rebuilt from both the full wallet list and the data response,
        // so either source arriving triggers a refilter.
        filteredWallets.addSource(allWallets) { WalletsEntity.filter(this) }
        filteredWallets.addSource(dataResponse) { WalletsEntity.filter(this) }

        // allWallets reaches this flag only indirectly, through filteredWallets.
        isAllInitDataLoaded.addSource(dataResponse) { InitEntity.updateIsAllDataLoad(this) }
        isAllInitDataLoaded.addSource(filteredWallets) { InitEntity.updateIsAllDataLoad(this) }
        isAllInitDataLoaded.addSource(profile) { InitEntity.updateIsAllDataLoad(this) }

        cardsCount.addSource(dataResponse) { DataEntity.updateCardsCount(this) }
    }
}
