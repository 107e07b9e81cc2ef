/*
 * Runs a screen for sending crypto to a phone number. The constructor injects the interactors,
 * then loads the profile and cached wallets and refreshes the local phone list. Input for phone,
 * amount, wallet and the max button is written into viewState, partly through entity helpers.
 * sendCrypto runs a chain of callbacks: it loads a fresh profile and the operation KYC settings,
 * then either validates a SendCryptoRequest and shows the confirm screen or a limits dialog, or
 * checks the KYC status and asks for KYC. Failures in the operation-settings, validation and
 * limits steps all go to sendError, which publishes them to viewState.error.
 */
package com.syrotra.transactions.screens.sendByPhone.presentation

import android.os.Bundle
import com.syrotra.common.data.api.history.HistoryItem
import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.sendCrypto.fee.TransactionType
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.sendCrypto.validate.ValidationResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.entity.Kyc1StatusEntity
import com.syrotra.common.domain.entity.Kyc2StatusEntity
import com.syrotra.common.domain.entity.KycLimitsEntity
import com.syrotra.common.domain.entity.OperationKycLevelVerificationEntity
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.common.domain.interactors.Kyc1Interactor
import com.syrotra.common.domain.interactors.Kyc2Interactor
import com.syrotra.common.domain.interactors.KycLimitInteractor
import com.syrotra.common.domain.interactors.OperationKycVerificationInteractor
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.common.domain.interactors.SendCryptoInteractor
import com.syrotra.common.phones.data.MobileFilter
import com.syrotra.common.phones.domain.LocalPhonesInteractor
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.sendByPhone.domain.entity.AmountEntity
import com.syrotra.transactions.screens.sendByPhone.domain.entity.MinMaxEntity
import com.syrotra.transactions.screens.sendByPhone.domain.entity.PhoneEntity
import com.syrotra.transactions.screens.sendByPhone.domain.entity.WalletsEntity
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation.SendConfirmFragment
import java.io.Serializable
import java.math.BigDecimal
import timber.log.Timber

/**
 * Every result is published through viewState, supplied by CommonViewModel via initViewState, so
 * the view only observes state and never gets return values.
 */
class SendByPhoneViewModel : CommonViewModel<SendByPhoneViewState>() {

    /**
     * These lateinit fields are filled by viewModelComponent.inject; reading any of them before
     * injection throws UninitializedPropertyAccessException.
     */
    lateinit var profileInteractor: ProfileInteractor
    lateinit var commonWalletsInteractor: CommonWalletsInteractor
    lateinit var sendCryptoInteractor: SendCryptoInteractor
    lateinit var operationKycVerificationInteractor: OperationKycVerificationInteractor
    lateinit var kyc1Interactor: Kyc1Interactor
    lateinit var kyc2Interactor: Kyc2Interactor
    lateinit var kycLimitInteractor: KycLimitInteractor
    lateinit var localPhonesInteractor: LocalPhonesInteractor

    init {
        // Injection must come first, because setupInteractors and the loads below read the
        // lateinit fields.
        viewModelComponent.inject(this)

        setupInteractors(
            profileInteractor,
            commonWalletsInteractor,
            sendCryptoInteractor,
            operationKycVerificationInteractor,
            kyc1Interactor,
            kyc1Interactor,
            kyc2Interactor
        )

        // Both loads are asynchronous, so the profile may still be missing when the user acts;
        // sendCrypto fetches the profile again for that reason.
        loadProfile()
        loadWallets()
        // The TRANSFER_PHONE filter selects which phones are refreshed; success is only logged,
        // and no error callback is passed.
        localPhonesInteractor.updateDatabase(MobileFilter.TRANSFER_PHONE, object : JICommonNetworkResponse<HistoryItem> {
            override fun onResponseSuccess(date: HistoryItem) {
                Timber.d("phones uploaded MOBILE")
            }
        })
    }

    /**
     * Shared error callback for the operation-settings, validation and KYC-limit calls in
     * sendCrypto.
     */
    val sendError = object : JICommonNetworkErrorResponse {
        override fun onResponseError(error: ApiError) {
            viewState.error.value = error
        }
    }

    /**
     * Delegates to MinMaxEntity, which gets the whole state rather than a value.
     */
    fun onMaxClicked() =
        MinMaxEntity.onMaxClick(viewState)

    /**
     * Hands the raw input and the state to PhoneEntity.apply; nothing else is done here.
     */
    fun onPhoneInputted(phone: String) =
        PhoneEntity.apply(viewState, phone)

    fun sendCrypto() {
        // Step one of the send chain: getSingleProfile is called with true and only a success
        // callback, and each later step starts inside the previous step's success handler.
        profileInteractor.getSingleProfile(true, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(data: Profile) {
                viewState.profile.value = data
                operationKycVerificationInteractor.verifyOperationKycLevelVM(object : JICommonNetworkResponse<List<OperationSettingsData>> {
                    override fun onResponseSuccess(data: List<OperationSettingsData>) {
                        // The settings list is matched against an OperationSettingsData built from
                        // viewState.operationName and the just-stored profile.
                        val operationKycLevelDto =
                            OperationKycLevelVerificationEntity.apply(
                                viewState.profile.value,
                                data,
                                OperationSettingsData(viewState.operationName)
                            )
                        // Stored so the limits branch can later read its constraint.
                        viewState.operationKycLevelDto.value = operationKycLevelDto
                        // A null result makes the subject null, so it falls into the else branch
                        // like any reason other than None.
                        when (operationKycLevelDto?.inactiveReason) {

                            InactiveReason.None -> {
                                // The request is built from the current state; the amount text is
                                // converted by toBigDecimalSafe, and currency is null if no wallet
                                // is selected.
                                val request = SendCryptoRequest(
                                    currency = viewState.selectedWallet.value?.currency,
                                    amount = viewState.amountText.value.toBigDecimalSafe(),
                                    phone = viewState.phone.value
                                )
                                // Kept in state because showSendCryptoConfirm passes it on to the
                                // confirm screen.
                                viewState.sendCryptoRequest.value = request

                                sendCryptoInteractor.validate(
                                    request = request,
                                    callback = object : JICommonNetworkResponse<ValidationResponse> {
                                        override fun onResponseSuccess(data: ValidationResponse) {
                                            viewState.validationResponse.value = data

                                            // Only the backend's possibleToExecute flag decides
                                            // between the confirm screen and the limits check.
                                            if (data.possibleToExecute) {
                                                showSendCryptoConfirm()

                                            } else {
                                                kycLimitInteractor.verifyKycLimitKycLevel(
                                                    callback = object : JICommonNetworkResponse<KycLimitsResponse> {
                                                        override fun onResponseSuccess(limitsResponse: KycLimitsResponse) {
                                                            // The amount is converted to its fiat value and
                                                            // passed to apply2 as a Double.
                                                            val amountUsd = AmountEntity.getFiatAmount(viewState).toDouble()

                                                            // Combines the fiat amount, KYC limits, the profile,
                                                            // the validation limit and the operation constraint.
                                                            // The profile was stored at the start of the chain,
                                                            // and operationKycLevelDto is non-null whenever the
                                                            // None branch runs.
                                                            viewState.kycLimitsDto.value = KycLimitsEntity.apply2(
                                                                amountUsd,
                                                                limitsResponse,
                                                                viewState.profile.value!!,
                                                                data.limit,
                                                                viewState.operationKycLevelDto.value!!.constraint,
                                                                null
                                                            )

                                                            // The dialog event fires only after checkKycLimit
                                                            // has merged the KYC status into kycLimitsDto.
                                                            checkKycLimit {
                                                                viewState.showKycLimitDialog.value = Unit
                                                            }
                                                        }
                                                    },
                                                    errorCallback = sendError
                                                )
                                            }

                                        }
                                    },
                                    errorCallback = sendError
                                )
                            }

                            else -> {
                                // Here kycLimitsDto may be empty or left from an earlier attempt;
                                // setKycLimitsInfo writes only into an existing value.
                                checkKycLimit { viewState.showNeedKyc.value = Unit }
                            }
                        }
                    }

                }, errorCallback = sendError)
            }
        })

    }

    private fun showSendCryptoConfirm() {
        // Without a selected wallet nothing happens and no navigation is emitted.
        viewState.selectedWallet.value?.let { wallet ->
            val bundle = Bundle()
            bundle.putSerializable(SendConfirmFragment.ARG_WALLET, wallet)
            bundle.putSerializable(SendConfirmFragment.ARG_SEND_CRYPTO_REQUEST, viewState.sendCryptoRequest.value as Serializable?)
            bundle.putSerializable(SendConfirmFragment.ARG_RATE, wallet.fiat?.rate)
            bundle.putString(SendConfirmFragment.ARG_PRIMARY_CURRENCY, wallet.fiat?.customerCurrency)
            bundle.putSerializable(SendConfirmFragment.ARG_OPERATION_TYPE, viewState.operationType)
            // The receiver wallet currency is explicitly null, and the transaction type is fixed
            // to INTERNAL.
            bundle.putString(SendConfirmFragment.ARG_RECEIVER_WALLET_CURRENCY, null)
            bundle.putSerializable(SendConfirmFragment.ARG_TRANSACTION_TYPE, TransactionType.INTERNAL)
            // Navigation is requested by publishing a NavigationDto that the view observes, with
            // the bundle as arguments.
            viewState.navigateToDto.value = NavigationDto(
                navId = R.id.sendConfirmFragment,
                navArgs = bundle
            )
        }
    }

    /**
     * Fetches the current KYC status, merges it into kycLimitsDto, then calls onLimitChecked. The
     * callback runs only on a successful fetch, since neither fetch has an error callback.
     */
    private fun checkKycLimit(onLimitChecked: () -> Unit) {
        // The == true test sends a missing profile or a missing level list to the KYC1 branch, the
        // same as a profile without KYC_1.
        if (viewState.profile.value?.completedKycLevelList?.contains(KycLevel.KYC_1) == true) {
            kyc2Interactor.getKyc2(object : JICommonNetworkResponse<Kyc2> {
                override fun onResponseSuccess(kyc2: Kyc2) {
                    viewState.kyc2.value = kyc2
                    // Kyc2StatusEntity turns the raw Kyc2 into an inactive reason and message; a
                    // null message becomes an empty string before merging.
                    Kyc2StatusEntity.getDto(null, kyc2).let {
                        setKycLimitsInfo(it.inactiveReason, it.rejectedFormattedMessage ?: "")
                        onLimitChecked()
                    }
                }
            })

        } else {
            kyc1Interactor.getKyc1(object : JICommonNetworkResponse<Kyc1> {
                override fun onResponseSuccess(kyc1: Kyc1) {
                    viewState.kyc1.value = kyc1
                    Kyc1StatusEntity.getDto(null, kyc1).let {
                        setKycLimitsInfo(it.inactiveReason, it.rejectedFormattedMessage ?: "")
                        onLimitChecked()
                    }
                }
            })
        }
    }

    private fun loadProfile() {
        // Fills viewState.profile at startup; failures are not handled here because no error
        // callback is passed.
        profileInteractor.getProfile(true, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(data: Profile) {
                viewState.profile.value = data
            }
        })
    }

    private fun loadWallets() {
        // Cached wallets are used here; if they cannot be loaded, the error is reported and
        // waitAndClose closes the screen.
        commonWalletsInteractor.getCachedWallets(
            callback = object : JICommonNetworkResponse<WalletResponse> {
                override fun onResponseSuccess(data: WalletResponse) {
                    WalletsEntity.loadWallets(viewState, data)
                }
            },
            errorResponse = object : JICommonNetworkErrorResponse {
                override fun onResponseError(error: ApiError) {
                    onError(error)
                    waitAndClose()
                }
            })
    }

    /**
     * Merges KYC status into an existing kycLimitsDto in place; if there is none, nothing is
     * written.
     */
    private fun setKycLimitsInfo(inactiveReason: InactiveReason?, rejectedFormattedMessage: String) {
        viewState.kycLimitsDto.value?.let { dto ->
            if (inactiveReason != InactiveReason.None) {
                dto.apply {
                    this.rejectedFormattedMessage = rejectedFormattedMessage
                    // A null reason keeps the dto's current reason, while the message is still
                    // replaced.
                    this.inactiveReason = inactiveReason ?: this.inactiveReason
                }
            }
        }
    }

    override fun initViewState(): SendByPhoneViewState =
        SendByPhoneViewState()

    /**
     * Sets the initial wallet through WalletsEntity; a null wallet is passed through unchanged.
     */
    fun setup(wallet: Wallet?) =
        WalletsEntity.setupSelectedWallet(viewState, wallet)

    /**
     * Only stores the raw text; sendCrypto parses it when building the request.
     */
    fun updateAmount(text: String) {
        viewState.amountText.value = text
    }

    fun updateWallet(wallet: Wallet?) {
        // Choosing the same wallet again is ignored, so the amount is kept.
        if (wallet != viewState.selectedWallet.value) {
            WalletsEntity.updateSelectedWallet(viewState, wallet)
            // Clears the amount field so an amount typed for the previous wallet does not carry
            // over.
            viewState.clearAmount.call()
        }
    }
}
