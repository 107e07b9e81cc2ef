/*
 * Holds the observable state of the exchange screen as LiveData fields and connects them into a
 * reactive graph in the constructor. Source fields such as dataResponse, walletResponse, the
 * selected from and to entities, and offerResponse feed MediatorLiveData fields. Each time a
 * source emits, a static helper (WalletsEntity, RateEntity, MinMaxEntity, BuyButtonEntity or
 * InitEntity) is handed this whole object rather than the emitted value, so it reads whatever
 * fields it needs. A MediatorLiveData only listens to its sources while it has active observers,
 * so derived fields stay stale until something observes them.
 */
package com.syrotra.transactions.screens.exchange.main.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.syrotra.common.data.api.exchange.offer.ExchangeOfferResponse
import com.syrotra.common.data.api.exchange.rates.ExchangeRate
import com.syrotra.common.data.api.exchange.rates.ExchangeRatesResponse
import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.domain.entity.KycLimitsEntityDto
import com.syrotra.common.domain.entity.OperationKycLevelVerificationDto
import com.syrotra.common.domain.utils.debounce
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.exchange.main.domain.dto.ActiveMinMaxDto
import com.syrotra.transactions.screens.exchange.main.domain.dto.AmountViewSetupDto
import com.syrotra.transactions.screens.exchange.main.domain.dto.ExchangeInitDto
import com.syrotra.transactions.screens.exchange.main.domain.entity.BuyButtonEntity
import com.syrotra.transactions.screens.exchange.main.domain.entity.InitEntity
import com.syrotra.transactions.screens.exchange.main.domain.entity.MinMaxEntity
import com.syrotra.transactions.screens.exchange.main.domain.entity.RateEntity
import com.syrotra.transactions.screens.exchange.main.domain.entity.SwapCurrencyEntity
import com.syrotra.transactions.screens.exchange.main.domain.entity.WalletsEntity

import java.math.BigDecimal

import io.reactivex.disposables.Disposable
import androidx.arch.core.util.Function

@Suppress("DEPRECATION")
class ExchangeViewState : CommonViewState() {
    /**
     * Fixed for the life of the instance because it is a val.
     */
    val operationName = OperationName.ExchangeCrypto
    var isKyc0Completed = false
    var primaryCurrency = "EUR"
    /**
     * Nullable handle to an RxJava subscription. Holding it lets the running subscription be
     * disposed later; it is null until one is assigned.
     */
    var offerProgressUpdater: Disposable? = null

    val initDto = MutableLiveData<ExchangeInitDto>()
    /**
     * Recomputed by InitEntity.updateIsAllDataLoad whenever filteredEntities or initDto emits.
     */
    val isAllInitDataLoaded = MediatorLiveData<Boolean>()

    /**
     * Declared var, so the instance can be replaced; observers bound to the earlier instance keep
     * watching that one.
     */
    var amountFrom: MutableLiveData<BigDecimal> = MutableLiveData()
    /**
     * A SingleLiveEvent rather than MutableLiveData, so a value set here is meant to reach
     * observers once.
     */
    var amountFromMinMax: SingleLiveEvent<BigDecimal> = SingleLiveEvent()
    val amountValidationError = MutableLiveData<String>()
    val amountFromText = MutableLiveData<String>()
    val amountToText = MutableLiveData<String>()
    /**
     * Mirrors whichever of amountFromText and amountToText changed last. For example, setting
     * amountFromText to "10" and then amountToText to "5" leaves "5" here.
     */
    val lastUpdatedText = MediatorLiveData<String>()
    val clearAmount = MutableLiveData<Unit>()
    /**
     * This is a placeholder typed as read-only LiveData and declared var so a derived stream can
     * be assigned later. Anything observing before that assignment stays on this placeholder.
     */
    var amountValidation: LiveData<Unit> = MutableLiveData()
    val isAmountFromActive = MutableLiveData<Boolean>()

    val walletResponse = MutableLiveData<WalletResponse>()
    /**
     * Recomputed by WalletsEntity.filter when either the rates response or the wallet response
     * arrives.
     */
    val filteredWallets = MediatorLiveData<List<Wallet>>()
    val filteredAccounts = MediatorLiveData<List<Account>>()
    val filteredEntities = MediatorLiveData<List<IPaymentEntity>>()
    /**
     * Both available-entity lists are recomputed by WalletsEntity from the selected source entity,
     * filteredEntities and dataResponse.
     */
    val availablePaymentEntitiesFrom = MediatorLiveData<List<IPaymentEntity>>()
    val availablePaymentEntitiesTo = MediatorLiveData<List<IPaymentEntity>>()
    var walletsChecker: LiveData<Boolean> = MutableLiveData()
    /**
     * Both selections are created with an explicit null value, so that null counts as a set value.
     * A mediator that attaches to them and becomes active therefore receives that null and runs
     * its helper once, even before the user picks anything.
     */
    val selectedPaymentEntityFrom = MutableLiveData<IPaymentEntity?>(null)
    val selectedPaymentEntityTo = MutableLiveData<IPaymentEntity?>(null)

    val dataResponse = MutableLiveData<ExchangeRatesResponse>()
    val notDebouncedInput = MutableLiveData<Unit>()
    /**
     * Built during field initialisation from notDebouncedInput, so notDebouncedInput must be
     * declared above this line. If the order were swapped, notDebouncedInput would still be null
     * when this runs and construction would fail.
     */
    val debouncedInput: MediatorLiveData<Unit> = notDebouncedInput.debounce(DELAY_INPUT)
    var debouncedLoad: LiveData<Unit> = MutableLiveData()

    val offerUpdater = MutableLiveData<Unit>()
    var offerLoader: LiveData<Unit> = MutableLiveData()
    val offerIsUpdating = MutableLiveData<Boolean>()
    val offerResponse = MutableLiveData<ExchangeOfferResponse>()
    /**
     * Falls back to 30 when the response or its validSeconds is null. For example, a response
     * carrying 45 maps to 45, and a response without the value maps to 30.
     */
    val validSeconds =
        Transformations.map(offerResponse, Function<ExchangeOfferResponse, Long> { it?.validSeconds ?: 30L })
    /**
     * Starts at 0 rather than empty, so observers get a number immediately.
     */
    val offerUpdateProgressValue: MutableLiveData<Long> = MutableLiveData(0L)
    /**
     * Recomputed by RateEntity.updateCurrentRatePair from dataResponse and both selections. The
     * three mapped fields below all derive from it.
     */
    val currentRatePair = MediatorLiveData<ExchangeRate>()
    val rateStr = Transformations.map(currentRatePair, Function<ExchangeRate, String> {
        RateEntity.mapToStr(this, it)
    })
    /**
     * The emitted rate is ignored; SwapCurrencyEntity.isSwapAvailable reads the state object
     * instead.
     */
    val isSwapAvailable = Transformations.map(currentRatePair, Function<ExchangeRate, Boolean> {
        SwapCurrencyEntity.isSwapAvailable(this)
    })
    /**
     * Calls SwapCurrencyEntity.isSwapAvailable itself rather than reading isSwapAvailable, so the
     * setup does not depend on that field having been observed.
     */
    val amountSetupDto =
        Transformations.map(currentRatePair, Function<ExchangeRate, AmountViewSetupDto> {
            AmountViewSetupDto(it, SwapCurrencyEntity.isSwapAvailable(this))
        })

    val activeMinMax = MediatorLiveData<ActiveMinMaxDto>()

    val profile = MutableLiveData<Profile>()
    val buyButtonText = MediatorLiveData<String>()
    val isBuyButtonEnable = MediatorLiveData<Boolean>()
    /**
     * Starts false, so observers see a defined loading flag before any request.
     */
    val isBuyButtonLoad = MutableLiveData(false)
    val navigatedToConfirmScreen = MutableLiveData<Unit>()

    /**
     * SingleLiveEvent triggers for dialogs, meant to be consumed once.
     */
    val showKycLimitDialog = SingleLiveEvent<Unit>()
    val operationKycLevelDto = MutableLiveData<OperationKycLevelVerificationDto>()
    val kycLimitsDto = MutableLiveData<KycLimitsEntityDto>()
    val showNeedKyc = SingleLiveEvent<Unit>()
    val kyc1 = MutableLiveData<Kyc1>()
    val kyc2 = MutableLiveData<Kyc2>()

    init {
        //Wallets
        filteredWallets.addSource(dataResponse, object : Observer<ExchangeRatesResponse> {
            override fun onChanged(it: ExchangeRatesResponse?) {
                WalletsEntity.filter(this@ExchangeViewState)
            }
        })
        filteredWallets.addSource(walletResponse, object : Observer<WalletResponse> {
            override fun onChanged(it: WalletResponse?) {
                WalletsEntity.filter(this@ExchangeViewState)
            }
        })
        //Rates
        currentRatePair.addSource(dataResponse, object : Observer<ExchangeRatesResponse> {
            override fun onChanged(it: ExchangeRatesResponse?) {
                RateEntity.updateCurrentRatePair(this@ExchangeViewState)
            }
        })
        currentRatePair.addSource(selectedPaymentEntityFrom, object : Observer<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                RateEntity.updateCurrentRatePair(this@ExchangeViewState)
            }
        })
        currentRatePair.addSource(selectedPaymentEntityTo, object : Observer<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                RateEntity.updateCurrentRatePair(this@ExchangeViewState)
            }
        })
        //Amount
        lastUpdatedText.addSource(amountFromText, object : Observer<String?> {
            override fun onChanged(it: String?) {
                lastUpdatedText.value = it
            }
        })
        lastUpdatedText.addSource(amountToText, object : Observer<String?> {
            override fun onChanged(it: String?) {
                lastUpdatedText.value = it
            }
        })
        //MinMax
        activeMinMax.addSource(dataResponse, object : Observer<ExchangeRatesResponse?> {
            override fun onChanged(it: ExchangeRatesResponse?) {
                MinMaxEntity.update(this@ExchangeViewState)
            }
        })
        activeMinMax.addSource(isAmountFromActive, object : Observer<Boolean?> {
            override fun onChanged(it: Boolean?) {
                MinMaxEntity.update(this@ExchangeViewState)
            }
        })
        activeMinMax.addSource(currentRatePair, object : Observer<ExchangeRate?> {
            override fun onChanged(it: ExchangeRate?) {
                MinMaxEntity.update(this@ExchangeViewState)
            }
        })
        activeMinMax.addSource(selectedPaymentEntityFrom, object : Observer<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                MinMaxEntity.update(this@ExchangeViewState)
            }
        })
        activeMinMax.addSource(selectedPaymentEntityTo, object : Observer<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                MinMaxEntity.update(this@ExchangeViewState)
            }
        })
        //BuyButton
        buyButtonText.addSource(selectedPaymentEntityFrom, object : Observer<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                BuyButtonEntity.updateText(this@ExchangeViewState)
            }
        })
        buyButtonText.addSource(selectedPaymentEntityTo, object : Observer<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                BuyButtonEntity.updateText(this@ExchangeViewState)
            }
        })

        // Runs validation once at construction, before any source is attached, instead of waiting
        // for the first emission.
        BuyButtonEntity.updateValidation(this)
        // Validation is rerun when a new offer arrives or either selection changes.
        isBuyButtonEnable.addSource(offerResponse, object : Observer<ExchangeOfferResponse?> {
            override fun onChanged(it: ExchangeOfferResponse?) {
                BuyButtonEntity.updateValidation(this@ExchangeViewState)
            }
        })
        isBuyButtonEnable.addSource(selectedPaymentEntityTo, object : Observer<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                BuyButtonEntity.updateValidation(this@ExchangeViewState)
            }
        })
        isBuyButtonEnable.addSource(selectedPaymentEntityFrom, object : Observer<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                BuyButtonEntity.updateValidation(this@ExchangeViewState)
            }
        })
        //Init dto
        isAllInitDataLoaded.addSource(filteredEntities, object : Observer<List<IPaymentEntity>?> {
            override fun onChanged(it: List<IPaymentEntity>?) {
                InitEntity.updateIsAllDataLoad(this@ExchangeViewState)
            }
        })
        isAllInitDataLoaded.addSource(initDto, object : Observer<ExchangeInitDto?> {
            override fun onChanged(it: ExchangeInitDto?) {
                InitEntity.updateIsAllDataLoad(this@ExchangeViewState)
            }
        })
        //Available wallets
        availablePaymentEntitiesFrom.addSource(selectedPaymentEntityFrom, object : Observer<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                WalletsEntity.updateAvailableWalletsFrom(this@ExchangeViewState)
            }
        })
        availablePaymentEntitiesFrom.addSource(filteredEntities, object : Observer<List<IPaymentEntity>?> {
            override fun onChanged(it: List<IPaymentEntity>?) {
                WalletsEntity.updateAvailableWalletsFrom(this@ExchangeViewState)
            }
        })
        availablePaymentEntitiesFrom.addSource(dataResponse, object : Observer<ExchangeRatesResponse?> {
            override fun onChanged(it: ExchangeRatesResponse?) {
                WalletsEntity.updateAvailableWalletsFrom(this@ExchangeViewState)
            }
        })

        // The to list is also keyed on selectedPaymentEntityFrom rather than
        // selectedPaymentEntityTo, so picking a source changes which targets are offered.
        availablePaymentEntitiesTo.addSource(selectedPaymentEntityFrom, object : Observer<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                WalletsEntity.updateAvailableWalletsTo(this@ExchangeViewState)
            }
        })
        availablePaymentEntitiesTo.addSource(filteredEntities, object : Observer<List<IPaymentEntity>?> {
            override fun onChanged(it: List<IPaymentEntity>?) {
                WalletsEntity.updateAvailableWalletsTo(this@ExchangeViewState)
            }
        })
        availablePaymentEntitiesTo.addSource(dataResponse, object : Observer<ExchangeRatesResponse?> {
            override fun onChanged(it: ExchangeRatesResponse?) {
                WalletsEntity.updateAvailableWalletsTo(this@ExchangeViewState)
            }
        })

    }

    companion object {
        /**
         * The interval passed to debounce when building debouncedInput from notDebouncedInput.
         */
        const val DELAY_INPUT = 2000L
    }
}
