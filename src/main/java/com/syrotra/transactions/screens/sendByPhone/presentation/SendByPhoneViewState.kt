/*
 * Holds the observable state of the send-by-phone screen. Raw inputs such as amount text, phone,
 * selected wallet, wallet list and KYC data are MutableLiveData. Derived values are
 * MediatorLiveData whose source callbacks pass the whole state to an entity object (AmountEntity,
 * MinMaxEntity, BuyButtonEntity, ValidationEntity, FeeEntity). Sources are wired while properties
 * initialize in declaration order, so a source must be declared above the mediator that adds it.
 * Those callbacks run only while the mediator has an active observer.
 */
package com.syrotra.transactions.screens.sendByPhone.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.sendCrypto.fee.TransactionType
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.sendCrypto.validate.ValidationResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.OperationType
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.domain.entity.KycLimitsEntityDto
import com.syrotra.common.domain.entity.OperationKycLevelVerificationDto
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.exchange.main.domain.dto.MinMaxDto
import com.syrotra.transactions.screens.sendByPhone.domain.entity.AmountEntity
import com.syrotra.transactions.screens.sendByPhone.domain.entity.BuyButtonEntity
import com.syrotra.transactions.screens.sendByPhone.domain.entity.FeeEntity
import com.syrotra.transactions.screens.sendByPhone.domain.entity.MinMaxEntity
import com.syrotra.transactions.screens.sendByPhone.domain.entity.ValidationEntity
import com.syrotra.transactions.screens.sendByPhone.domain.entity.WalletsEntity

import java.math.BigDecimal

class SendByPhoneViewState : CommonViewState() {

    var operationType: OperationType = OperationType.TransferMobile
    var operationName: OperationName = OperationName.TransferMobile

    val amountFromMax = MutableLiveData<BigDecimal>()

    val amountText = MutableLiveData<String>()
    val clearAmount = SingleLiveEvent<Unit>()

    /**
     * Starts with amountText as its only source, and the init block below attaches selectedWallet
     * as a second trigger.
     */
    val fiatAmountText = MediatorLiveData<String>().apply {
        addSource(amountText) {
            AmountEntity.updateFiatAmount(this@SendByPhoneViewState)
        }
    }

    var phone = MutableLiveData<String>()

    val sendCryptoRequest = MutableLiveData<SendCryptoRequest>()

    val transactionType = MutableLiveData<TransactionType>()

    val profile = MutableLiveData<Profile>()
    val allWallets = MutableLiveData<WalletResponse>()

    /**
     * Runs again on every allWallets emission, and a response whose wallets field is null is
     * filtered as an empty list. Inside the lambda, this is the view state, so the filter sees the
     * state as it is at emission time.
     */
    val filteredWallets: LiveData<List<Wallet>> = Transformations.map(allWallets) {
        WalletsEntity.filterWallets(this, it.wallets ?: listOf())
    }
    val selectedWallet = MutableLiveData<Wallet>()

    // selectedWallet must exist before it can feed fiatAmountText
    init {
        fiatAmountText.addSource(selectedWallet) {
            AmountEntity.updateFiatAmount(this@SendByPhoneViewState)
        }
    }

    val showKycLimitDialog = SingleLiveEvent<Unit>()
    /**
     * KYC level, limits and the kyc1/kyc2 values are plain inputs, and no mediator in this class
     * lists them as a source.
     */
    val operationKycLevelDto = MutableLiveData<OperationKycLevelVerificationDto>()
    val kycLimitsDto = MutableLiveData<KycLimitsEntityDto>()

    val showNeedKyc = SingleLiveEvent<Unit>()

    val kyc1 = MutableLiveData<Kyc1>()
    val kyc2 = MutableLiveData<Kyc2>()

    /**
     * Recomputed only when the selected wallet changes, not on amount edits. It is declared above
     * validationError, which uses it as a source.
     */
    val minMax = MediatorLiveData<MinMaxDto>().apply {
        addSource(selectedWallet) { MinMaxEntity.updateMinMax(this@SendByPhoneViewState) }
    }

    /**
     * A plain var rather than LiveData, so changing it triggers no recomputation of any mediator.
     */
    var isKyc0Completed = false


    /**
     * Listens to wallet and amount but not to phone, while the enablement mediator below also
     * reacts to phone.
     */
    val buyButtonText = MediatorLiveData<String>().apply {
        addSource(selectedWallet) {
            BuyButtonEntity.updateText(this@SendByPhoneViewState)
        }
        addSource(amountText) {
            BuyButtonEntity.updateText(this@SendByPhoneViewState)
        }
    }
    val buyButtonEnable = MediatorLiveData<Boolean>().apply {
        addSource(selectedWallet) {
            BuyButtonEntity.updateIsEnable(this@SendByPhoneViewState)
        }
        addSource(phone) {
            BuyButtonEntity.updateIsEnable(this@SendByPhoneViewState)
        }
        addSource(amountText) {
            BuyButtonEntity.updateIsEnable(this@SendByPhoneViewState)
        }
    }


    /**
     * Not a source of validationError, so storing a response here does not rerun
     * ValidationEntity.validate.
     */
    val validationResponse = MutableLiveData<ValidationResponse>()

    /**
     * Lists minMax as a source, so validation also reruns when the limits are replaced, not only
     * when the wallet or amount changes.
     */
    val validationError = MediatorLiveData<String>().apply {
        addSource(minMax) {
            ValidationEntity.validate(this@SendByPhoneViewState)
        }
        addSource(selectedWallet) {
            ValidationEntity.validate(this@SendByPhoneViewState)
        }
        addSource(amountText) {
            ValidationEntity.validate(this@SendByPhoneViewState)
        }
    }

    /**
     * Only a change of selected wallet refreshes the fee text in this class.
     */
    val feeText = MediatorLiveData<String>().apply {
        addSource(selectedWallet) {
            FeeEntity.updateFeeText(this@SendByPhoneViewState)
        }
    }
}
