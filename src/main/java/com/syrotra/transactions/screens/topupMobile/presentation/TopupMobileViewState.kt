/*
 * Holds the observable state of a mobile top-up screen and wires derived values to the inputs they
 * depend on. Plain LiveData fields hold inputs such as wallets, amount text, phone, preset and
 * rate/fee. The init block registers MediatorLiveData sources so that each input change reruns a
 * recompute helper. Each helper receives this whole object and reads and writes its fields
 * directly, so all of them share this state. The mediators only react while observed, and
 * updateOfferAction must be assigned before offerLoader gains an observer, because its sources
 * invoke it.
 */
package com.syrotra.transactions.screens.topupMobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.OperationType
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.domain.entity.KycLimitsEntityDto
import com.syrotra.common.domain.entity.OperationKycLevelVerificationDto
import com.syrotra.common.domain.utils.debounce
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.common.data.api.topupMobile.createOffer.CreateTopupMobileOfferResponse
import com.syrotra.transactions.common.data.api.topupMobile.dto.Preset
import com.syrotra.transactions.common.data.api.topupMobile.dto.RateAndFee
import com.syrotra.transactions.common.data.api.topupMobile.updateOffer.UpdateTopupMobileOfferResponse
import com.syrotra.transactions.screens.payin.byCard.domain.dto.ActiveMinMaxDto
import com.syrotra.transactions.screens.topupMobile.domain.entity.AmountEntity
import com.syrotra.transactions.screens.topupMobile.domain.entity.BuyButtonEntity
import com.syrotra.transactions.screens.topupMobile.domain.entity.CommissionEntity
import com.syrotra.transactions.screens.topupMobile.domain.entity.MinMaxEntity
import com.syrotra.transactions.screens.topupMobile.domain.entity.RateEntity
import com.syrotra.transactions.screens.topupMobile.domain.entity.WalletsEntity
import com.syrotra.transactions.screens.topupMobile.presentation.presets.PresetItemViewHolderItem

import io.reactivex.disposables.Disposable
import java.math.BigDecimal

class TopupMobileViewState : CommonViewState() {
    var offerProgressUpdater: Disposable? = null
    var isKyc0Completed: Boolean = false
    /**
     * Invoked from every offerLoader source in init; reading it before assignment throws
     * UninitializedPropertyAccessException, so the owner must set it before observing offerLoader.
     */
    lateinit var updateOfferAction: (Unit) -> Unit

    val primaryCurrency = "EUR"
    val isAllLoaded = MutableLiveData<Boolean>()
    val allWallets = MutableLiveData<WalletResponse>()
    val filteredWallets = MediatorLiveData<List<Wallet>>()
    val selectedWallet = MutableLiveData<Wallet>()
    var walletsChecker: LiveData<Boolean> = MutableLiveData()
    var amountFrom = MutableLiveData<BigDecimal>()
    var amountFromMinMax = SingleLiveEvent<BigDecimal>()
    val amountValidationError = MutableLiveData<String>()
    val amountFromText = MutableLiveData<String>()
    val amountToText = MutableLiveData<String>()
    val lastUpdatedText = MediatorLiveData<String>()
    /**
     * Reads amountFromText.value instead of the lambda argument, which holds the same value;
     * recomputed only while something observes amount, here the formattedCommission and
     * amountWithFee mediators.
     */
    val amount: LiveData<BigDecimal> =
        Transformations.map(amountFromText) { _ -> amountFromText.value.toBigDecimalSafe() }
    val amountWithFee = MediatorLiveData<BigDecimal>()
    val clearAmount = MutableLiveData<Unit>()
    var amountValidation: LiveData<Unit> = MutableLiveData()
    val isAmountFromActive = MutableLiveData<Boolean>()
    val buyButtonText = MediatorLiveData<String>()
    val isBuyButtonEnable = MediatorLiveData<Boolean>()
    val isBuyButtonLoad = MutableLiveData(false)

    val notDebouncedInput = MutableLiveData<Unit>()
    /**
     * Built once at construction from notDebouncedInput through the project's debounce helper with
     * 2000 as its argument; callers post Unit into notDebouncedInput to feed it.
     */
    val debouncedInput: MediatorLiveData<Unit> = notDebouncedInput.debounce(2000)
    var debouncedLoad: LiveData<Unit> = MutableLiveData()
    val offerUpdater = MutableLiveData<Unit>()
    var offerLoader = MediatorLiveData<Unit>()
    val offerIsUpdating = MutableLiveData<Boolean>()
    val createOfferResponse = MutableLiveData<CreateTopupMobileOfferResponse>()
    val updateOfferResponse = MutableLiveData<UpdateTopupMobileOfferResponse>()
    /**
     * Both start with values, so observers receive 30 and 0 as soon as they attach, before any
     * offer arrives.
     */
    val validSeconds = MutableLiveData(30L)
    val offerUpdateProgressValue = MutableLiveData(0L)
    var rateAndFee = MutableLiveData<RateAndFee>()
    var formattedCommission = MediatorLiveData<String>()
    var presets = MutableLiveData<List<PresetItemViewHolderItem>>()
    var selectedPreset = MutableLiveData<Preset>()
    /**
     * Bound to the rateAndFee instance present at construction, as is the commissionPercent source
     * in init; since rateAndFee is a var, replacing the object rather than setting its value would
     * leave both listening to the old one.
     */
    val rateStr: LiveData<String> = Transformations.map(rateAndFee) { RateEntity.mapToStr(this, it) }
    var offerId = MediatorLiveData<String>()
    /**
     * Starts as an empty string, so when offerLoader becomes active this source delivers "" at
     * once and updateOfferAction runs even before the user types.
     */
    var phone = MutableLiveData("")
    var operationType = MutableLiveData(OperationType.PaymentMobile)
    val profile = MutableLiveData<Profile>()
    val showKycLimitDialog = SingleLiveEvent<Unit>()
    val operationKycLevelDto = MutableLiveData<OperationKycLevelVerificationDto>()
    val kycLimitsDto = MutableLiveData<KycLimitsEntityDto>()
    val showNeedKyc = SingleLiveEvent<Unit>()
    val kyc1 = MutableLiveData<Kyc1>()
    val kyc2 = MutableLiveData<Kyc2>()
    val operationName: OperationName = OperationName.PaymentMobile
    val activeMinMax = MediatorLiveData<ActiveMinMaxDto>()
    val fiatMinMax = MutableLiveData<ActiveMinMaxDto>()
    val cryptoMinMax = MutableLiveData<ActiveMinMaxDto>()
    var commissionPercent = MediatorLiveData<BigDecimal>()
    val navigatedToConfirmScreen = MutableLiveData<Unit>()

    init {
        // The lambda ignores its argument; WalletsEntity.apply reads allWallets from this state
        // and derives filteredWallets on each new response.
        filteredWallets.addSource(allWallets) { allWallets ->
            WalletsEntity.apply(this)
        }

        // Any change to amount, commissionPercent or selectedWallet reruns the same
        // CommissionEntity.apply on the full state.
        formattedCommission.addSource(amount) { amount ->
            CommissionEntity.apply(this)
        }

        formattedCommission.addSource(commissionPercent) { commissionPercent ->
            CommissionEntity.apply(this)
        }

        formattedCommission.addSource(selectedWallet) { selectedWallet ->
            CommissionEntity.apply(this)
        }

        // Starts a chain: a new rateAndFee value runs applyCommissionPercent, and any
        // commissionPercent it sets in turn triggers both formattedCommission and amountWithFee.
        commissionPercent.addSource(rateAndFee) {
            CommissionEntity.applyCommissionPercent(this)
        }

        // The enabled flag is recomputed by one helper whenever any of five inputs changes: offer
        // response, wallet, phone, preset or amount text.
        isBuyButtonEnable.addSource(updateOfferResponse) {
            BuyButtonEntity.updateValidation(this)
        }

        isBuyButtonEnable.addSource(selectedWallet) {
            BuyButtonEntity.updateValidation(this)
        }

        isBuyButtonEnable.addSource(phone) {
            BuyButtonEntity.updateValidation(this)
        }

        isBuyButtonEnable.addSource(selectedPreset) {
            BuyButtonEntity.updateValidation(this)
        }

        isBuyButtonEnable.addSource(amountFromText) {
            BuyButtonEntity.updateValidation(this)
        }

        // The button label depends only on the amount text and the selected wallet, unlike the
        // enabled flag, which also reacts to phone, preset and offer response.
        buyButtonText.addSource(amountFromText) {
            BuyButtonEntity.apply(this)
        }

        buyButtonText.addSource(selectedWallet) {
            BuyButtonEntity.apply(this)
        }

        amountWithFee.addSource(amount) {
            AmountEntity.updateFee(this)
        }

        amountWithFee.addSource(commissionPercent) {
            AmountEntity.updateFee(this)
        }

        // Echoes whichever text changed last; typing 10 into the from field and then 5 into the to
        // field leaves 5.
        lastUpdatedText.addSource(amountFromText) {
            lastUpdatedText.value = it
        }

        lastUpdatedText.addSource(amountToText) {
            lastUpdatedText.value = it
        }

        // offerLoader is never given a value here; it exists only to host these sources, so it
        // must be observed for offer updates to run. offerUpdater forwards its own Unit, while the
        // others pass Unit directly.
        offerLoader.addSource(offerUpdater) {
            updateOfferAction.invoke(it)
        }

        offerLoader.addSource(phone) {
            updateOfferAction.invoke(Unit)
        }

        offerLoader.addSource(selectedWallet) {
            updateOfferAction.invoke(Unit)
        }

        offerLoader.addSource(selectedPreset) {
            updateOfferAction.invoke(Unit)
        }

        // Recomputed through MinMaxEntity.update on a change to the active field, the wallet or
        // either the fiat or crypto limits.
        activeMinMax.addSource(isAmountFromActive) {
            MinMaxEntity.update(this)
        }

        activeMinMax.addSource(selectedWallet) {
            MinMaxEntity.update(this)
        }

        activeMinMax.addSource(fiatMinMax) {
            MinMaxEntity.update(this)
        }

        activeMinMax.addSource(cryptoMinMax) {
            MinMaxEntity.update(this)
        }
    }

}
