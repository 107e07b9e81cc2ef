package com.syrotra.transactions.screens.exchange.main.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.MediatorLiveData as v
import androidx.lifecycle.MutableLiveData as x
import androidx.lifecycle.Observer as y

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

import kotlin.Unit as a0

import io.reactivex.disposables.Disposable
import androidx.arch.core.util.Function

/**
 * Holds the exchange screen's observable state, and the init block wires each derived value to the
 * inputs its entity helper reads. Every handler ignores the value it receives and passes the whole
 * state instead. A helper that starts reading another field therefore needs that field added as a
 * source here too.
 */
@Suppress("DEPRECATION")
class ExchangeViewState : CommonViewState() {
    val operationName = OperationName.ExchangeCrypto
    var isKyc0Completed = false
    var primaryCurrency = "EUR"
    var offerProgressUpdater: Disposable? = null

    val initDto = x<ExchangeInitDto>()
    val isAllInitDataLoaded = v<Boolean>()

    var amountFrom: x<BigDecimal> = x()
    var amountFromMinMax: SingleLiveEvent<BigDecimal> = SingleLiveEvent()
    val amountValidationError = x<String>()
    val amountFromText = x<String>()
    val amountToText = x<String>()
    val lastUpdatedText = v<String>()
    val clearAmount = x<a0>()
    var amountValidation: LiveData<a0> = x()
    val isAmountFromActive = x<Boolean>()

    val walletResponse = x<WalletResponse>()
    val filteredWallets = v<List<Wallet>>()
    val filteredAccounts = v<List<Account>>()
    val filteredEntities = v<List<IPaymentEntity>>()
    val availablePaymentEntitiesFrom = v<List<IPaymentEntity>>()
    val availablePaymentEntitiesTo = v<List<IPaymentEntity>>()
    var walletsChecker: LiveData<Boolean> = x()
    /**
     * Both start as null, meaning no side is chosen, so the helpers wired to them below must cope
     * with a null selection.
     */
    val selectedPaymentEntityFrom = x<IPaymentEntity?>(null)
    val selectedPaymentEntityTo = x<IPaymentEntity?>(null)

    val dataResponse = x<ExchangeRatesResponse>()
    val notDebouncedInput = x<a0>()
    /**
     * Input events reach debouncedInput only through debounce with DELAY_INPUT, so rapid edits
     * collapse into fewer downstream events.
     */
    val debouncedInput: v<a0> = notDebouncedInput.debounce(DELAY_INPUT)
    var debouncedLoad: LiveData<a0> = x()

    val offerUpdater = x<a0>()
    var offerLoader: LiveData<a0> = x()
    val offerIsUpdating = x<Boolean>()
    val offerResponse = x<ExchangeOfferResponse>()
    /**
     * Falls back to 30 when there is no offer yet or the offer carries no validSeconds.
     */
    val validSeconds =
        Transformations.map(offerResponse, Function<ExchangeOfferResponse, Long> { it?.validSeconds ?: 30L })
    val offerUpdateProgressValue: x<Long> = x(0L)
    val currentRatePair = v<ExchangeRate>()
    val rateStr = Transformations.map(currentRatePair, Function<ExchangeRate, String> {
        RateEntity.mapToStr(this, it)
    })
    /**
     * Recomputed only when currentRatePair changes. Swap availability is read from the whole state
     * at that moment, not observed on its own.
     */
    val isSwapAvailable = Transformations.map(currentRatePair, Function<ExchangeRate, Boolean> {
        SwapCurrencyEntity.isSwapAvailable(this)
    })
    /**
     * Uses the same trigger as isSwapAvailable, so the setup DTO and the swap flag come from the
     * same rate pair.
     */
    val amountSetupDto =
        Transformations.map(currentRatePair, Function<ExchangeRate, AmountViewSetupDto> {
            AmountViewSetupDto(it, SwapCurrencyEntity.isSwapAvailable(this))
        })

    val activeMinMax = v<ActiveMinMaxDto>()

    val profile = x<Profile>()
    val buyButtonText = v<String>()
    val isBuyButtonEnable = v<Boolean>()
    val isBuyButtonLoad = x(false)
    val navigatedToConfirmScreen = x<a0>()

    val showKycLimitDialog = SingleLiveEvent<a0>()
    val operationKycLevelDto = x<OperationKycLevelVerificationDto>()
    val kycLimitsDto = x<KycLimitsEntityDto>()
    val showNeedKyc = SingleLiveEvent<a0>()
    val kyc1 = x<Kyc1>()
    val kyc2 = x<Kyc2>()

    /**
     * One dataResponse change feeds wallet filtering, the rate pair, min-max and both available
     * lists. Their order for the same change is not fixed here, so none of these helpers should
     * rely on another having run first.
     */
    init {
        //Wallets
        filteredWallets.addSource(dataResponse, object : y<ExchangeRatesResponse> {
            override fun onChanged(it: ExchangeRatesResponse?) {
                WalletsEntity.filter(this@ExchangeViewState)
            }
        })
        filteredWallets.addSource(walletResponse, object : y<WalletResponse> {
            override fun onChanged(it: WalletResponse?) {
                WalletsEntity.filter(this@ExchangeViewState)
            }
        })
        //Rates
        currentRatePair.addSource(dataResponse, object : y<ExchangeRatesResponse> {
            override fun onChanged(it: ExchangeRatesResponse?) {
                RateEntity.updateCurrentRatePair(this@ExchangeViewState)
            }
        })
        currentRatePair.addSource(selectedPaymentEntityFrom, object : y<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                RateEntity.updateCurrentRatePair(this@ExchangeViewState)
            }
        })
        currentRatePair.addSource(selectedPaymentEntityTo, object : y<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                RateEntity.updateCurrentRatePair(this@ExchangeViewState)
            }
        })
        //Amount
        lastUpdatedText.addSource(amountFromText, object : y<String?> {
            override fun onChanged(it: String?) {
                lastUpdatedText.value = it
            }
        })
        lastUpdatedText.addSource(amountToText, object : y<String?> {
            override fun onChanged(it: String?) {
                lastUpdatedText.value = it
            }
        })
        //MinMax
        activeMinMax.addSource(dataResponse, object : y<ExchangeRatesResponse?> {
            override fun onChanged(it: ExchangeRatesResponse?) {
                MinMaxEntity.update(this@ExchangeViewState)
            }
        })
        // Min-max depends on which amount field is active, so switching fields recomputes it even
        // when rates are unchanged.
        activeMinMax.addSource(isAmountFromActive, object : y<Boolean?> {
            override fun onChanged(it: Boolean?) {
                MinMaxEntity.update(this@ExchangeViewState)
            }
        })
        activeMinMax.addSource(currentRatePair, object : y<ExchangeRate?> {
            override fun onChanged(it: ExchangeRate?) {
                MinMaxEntity.update(this@ExchangeViewState)
            }
        })
        activeMinMax.addSource(selectedPaymentEntityFrom, object : y<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                MinMaxEntity.update(this@ExchangeViewState)
            }
        })
        activeMinMax.addSource(selectedPaymentEntityTo, object : y<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                MinMaxEntity.update(this@ExchangeViewState)
            }
        })
        //BuyButton
        buyButtonText.addSource(selectedPaymentEntityFrom, object : y<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                BuyButtonEntity.updateText(this@ExchangeViewState)
            }
        })
        buyButtonText.addSource(selectedPaymentEntityTo, object : y<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                BuyButtonEntity.updateText(this@ExchangeViewState)
            }
        })

        // Runs once at construction so validation is computed before any offer or selection
        // arrives. The sources below only recompute it on change.
        BuyButtonEntity.updateValidation(this)
        isBuyButtonEnable.addSource(offerResponse, object : y<ExchangeOfferResponse?> {
            override fun onChanged(it: ExchangeOfferResponse?) {
                BuyButtonEntity.updateValidation(this@ExchangeViewState)
            }
        })
        isBuyButtonEnable.addSource(selectedPaymentEntityTo, object : y<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                BuyButtonEntity.updateValidation(this@ExchangeViewState)
            }
        })
        isBuyButtonEnable.addSource(selectedPaymentEntityFrom, object : y<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                BuyButtonEntity.updateValidation(this@ExchangeViewState)
            }
        })
        //Init dto
        isAllInitDataLoaded.addSource(filteredEntities, object : y<List<IPaymentEntity>?> {
            override fun onChanged(it: List<IPaymentEntity>?) {
                InitEntity.updateIsAllDataLoad(this@ExchangeViewState)
            }
        })
        isAllInitDataLoaded.addSource(initDto, object : y<ExchangeInitDto?> {
            override fun onChanged(it: ExchangeInitDto?) {
                InitEntity.updateIsAllDataLoad(this@ExchangeViewState)
            }
        })
        //Available wallets
        availablePaymentEntitiesFrom.addSource(selectedPaymentEntityFrom, object : y<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                WalletsEntity.updateAvailableWalletsFrom(this@ExchangeViewState)
            }
        })
        availablePaymentEntitiesFrom.addSource(filteredEntities, object : y<List<IPaymentEntity>?> {
            override fun onChanged(it: List<IPaymentEntity>?) {
                WalletsEntity.updateAvailableWalletsFrom(this@ExchangeViewState)
            }
        })
        availablePaymentEntitiesFrom.addSource(dataResponse, object : y<ExchangeRatesResponse?> {
            override fun onChanged(it: ExchangeRatesResponse?) {
                WalletsEntity.updateAvailableWalletsFrom(this@ExchangeViewState)
            }
        })

        // The To list is recomputed when the From selection changes. The From list has no source
        // on the To selection.
        availablePaymentEntitiesTo.addSource(selectedPaymentEntityFrom, object : y<IPaymentEntity?> {
            override fun onChanged(it: IPaymentEntity?) {
                WalletsEntity.updateAvailableWalletsTo(this@ExchangeViewState)
            }
        })
        availablePaymentEntitiesTo.addSource(filteredEntities, object : y<List<IPaymentEntity>?> {
            override fun onChanged(it: List<IPaymentEntity>?) {
                WalletsEntity.updateAvailableWalletsTo(this@ExchangeViewState)
            }
        })
        availablePaymentEntitiesTo.addSource(dataResponse, object : y<ExchangeRatesResponse?> {
            override fun onChanged(it: ExchangeRatesResponse?) {
                WalletsEntity.updateAvailableWalletsTo(this@ExchangeViewState)
            }
        })

    }

    companion object {
        /**
         * Delay passed to debounce for notDebouncedInput.
         */
        const val DELAY_INPUT = 2000L
    }
}
