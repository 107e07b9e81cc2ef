/*
 * Holds the observable state of the send-by-wallet screen as LiveData fields that the domain
 * entity objects read and write. Raw inputs such as the wallet response, the selected wallet, the
 * typed amount and the fee response are mutable fields. Derived fields such as minMax, feeText,
 * fiatAmountText, buyButtonText and validationError are mediators that call an entity update with
 * the whole state whenever one of their sources emits. SingleLiveEvent fields carry one-off UI
 * signals such as dialogs and clearing the amount.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.sendCrypto.fee.FeeResponse
import com.syrotra.common.data.api.sendCrypto.fee.TransactionType
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.sendCrypto.validate.ValidationResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.OperationType
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.domain.entity.KycLimitsEntityDto
import com.syrotra.common.domain.entity.OperationKycLevelVerificationDto
import com.syrotra.common.domain.utils.debounce
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.exchange.main.domain.dto.MinMaxDto
import com.syrotra.transactions.screens.sendByWallet.domain.dto.AddressDto
import com.syrotra.transactions.screens.sendByWallet.domain.entity.AmountEntity
import com.syrotra.transactions.screens.sendByWallet.domain.entity.BuyButtonEntity
import com.syrotra.transactions.screens.sendByWallet.domain.entity.FeeEntity
import com.syrotra.transactions.screens.sendByWallet.domain.entity.MinMaxEntity
import com.syrotra.transactions.screens.sendByWallet.domain.entity.ValidationEntity
import com.syrotra.transactions.screens.sendByWallet.domain.entity.WalletsEntity

import java.math.BigDecimal

class SendByWalletViewState : CommonViewState() {

    /**
     * These are plain properties, not LiveData, so changing them notifies no observer. They must
     * be set before the wallet list arrives, because filtering reads operationName at that moment.
     */
    var isKyc0Completed = false
    var operationType: OperationType = OperationType.TransferAddress
    var operationName: OperationName = OperationName.TransferCrypto
    val amountFromMax = MutableLiveData<BigDecimal>()
    val amountTextNotDebounce = MutableLiveData<String>()
    val validatedTextTrigger = MutableLiveData<Unit>()
    val debouncedTextTrigger: MediatorLiveData<Unit> = validatedTextTrigger.debounce(1000L)
    val clearAmount: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    val fiatAmountText = MediatorLiveData<String>()
    val sendCryptoRequest = MutableLiveData<SendCryptoRequest>()
    val transactionType = MutableLiveData<TransactionType>()
    val receiverWallet = MutableLiveData<AddressDto>()
    val profile = MutableLiveData<Profile>()
    val allWallets = MutableLiveData<WalletResponse>()
    /**
     * Recomputed on each allWallets emission while it is observed. A null wallets list counts as
     * empty, and filtering may also fill selectedWallet, which then drives every mediator
     * registered in init.
     */
    val filteredWallets: LiveData<List<Wallet>> = Transformations.map(allWallets) { WalletsEntity.filterWallets(this, it.wallets ?: emptyList()) }
    val selectedWallet = MutableLiveData<Wallet>()
    val showKycLimitDialog = SingleLiveEvent<Unit>()
    val operationKycLevelDto = MutableLiveData<OperationKycLevelVerificationDto>()
    val kycLimitsDto = MutableLiveData<KycLimitsEntityDto>()
    val showNeedKyc = SingleLiveEvent<Unit>()
    val kyc1 = MutableLiveData<Kyc1>()
    val kyc2 = MutableLiveData<Kyc2>()
    val minMax = MediatorLiveData<MinMaxDto>()
    /**
     * Declared var so another LiveData can replace it; observers attached to the earlier instance
     * do not follow the swap.
     */
    var feeUpdater: LiveData<Unit> = MutableLiveData()
    /**
     * Starts as null, so fee text is first computed before any fee has been fetched.
     */
    val feeResponse = MutableLiveData<FeeResponse?>(null)
    val feeText = MediatorLiveData<String>()
    val operationTime = MutableLiveData<String>()
    val buyButtonText = MediatorLiveData<String>()
    val showXRRDialog: SingleLiveEvent<String> = SingleLiveEvent()
    val validationResponse = MutableLiveData<ValidationResponse>()
    val validationError = MediatorLiveData<String>()

    /**
     * Each mediator re-runs its entity with the whole state rather than the emitted value, so one
     * source change can refresh several outputs. Sources only feed a mediator while that mediator
     * has an active observer.
     */
    init {
        minMax.addSource(selectedWallet) { MinMaxEntity.updateMinMax(this) }
        feeText.addSource(feeResponse) { FeeEntity.updateFeeText(this) }
        feeText.addSource(selectedWallet) { FeeEntity.updateFeeText(this) }
        fiatAmountText.addSource(amountTextNotDebounce) { AmountEntity.updateFiatAmount(this) }
        fiatAmountText.addSource(selectedWallet) { AmountEntity.updateFiatAmount(this) }
        buyButtonText.addSource(selectedWallet) { BuyButtonEntity.updateText(this) }
        buyButtonText.addSource(amountTextNotDebounce) { BuyButtonEntity.updateText(this) }
        // Validation listens to minMax as well as the wallet. A wallet change can therefore
        // validate once directly and again if MinMaxEntity emits a new range, keeping the limits
        // current.
        validationError.addSource(minMax) { ValidationEntity.validate(this) }
        validationError.addSource(selectedWallet) { ValidationEntity.validate(this) }
        validationError.addSource(amountTextNotDebounce) { ValidationEntity.validate(this) }
    }

}
