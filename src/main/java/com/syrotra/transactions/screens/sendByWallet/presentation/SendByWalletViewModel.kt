/*
 * Drives a screen for sending cryptocurrency from one of the user's wallets to an entered or
 * scanned address, keeping all screen data in LiveData fields of SendByWalletViewState.
 * Construction loads the profile and the cached wallets. Wallet, amount and address changes clear
 * the fee, and a new fee is requested when the debounced amount trigger fires. sendCrypto then
 * chains profile refresh, operation KYC check, request validation and, if needed, a KYC limits
 * lookup, ending in navigation to the confirm screen or in a KYC dialog. Every network callback
 * writes its result back into the view state rather than returning it.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation

import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.Transformations

import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.sendCrypto.fee.FeeResponse
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.sendCrypto.validate.ValidationResponse
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.ScannedTransfer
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
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.sendByWallet.domain.dto.AddressDto
import com.syrotra.transactions.screens.sendByWallet.domain.entity.AmountEntity
import com.syrotra.transactions.screens.sendByWallet.domain.entity.FeeEntity
import com.syrotra.transactions.screens.sendByWallet.domain.entity.MinMaxEntity
import com.syrotra.transactions.screens.sendByWallet.domain.entity.WalletsEntity
import com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.dto.Source
import com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.dto.WalletScannerDto
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation.SendConfirmFragment


import javax.inject.Inject

class SendByWalletViewModel : CommonViewModel<SendByWalletViewState>() {

    init {
        // Injection must come before setupInteractors and the loads below, because reading an
        // unset lateinit interactor throws UninitializedPropertyAccessException.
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
        // Transformations.map runs its function only while feeUpdater has an active observer, so
        // fee loading depends on the screen observing feeUpdater; a null trigger value skips the
        // request, and the mapped value is Unit.
        getViewState().feeUpdater = Transformations.map(getViewState().debouncedTextTrigger) {
            if (it != null) {
                loadFee()
            }
        }
        loadProfile()
        loadWallets()
    }

    override fun initViewState(): SendByWalletViewState = SendByWalletViewState()

    @Inject
    lateinit var kyc2Interactor: Kyc2Interactor

    @Inject
    lateinit var kyc1Interactor: Kyc1Interactor

    @Inject
    lateinit var sendCryptoInteractor: SendCryptoInteractor

    @Inject
    lateinit var operationKycVerificationInteractor: OperationKycVerificationInteractor

    @Inject
    lateinit var kycLimitInteractor: KycLimitInteractor

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var commonWalletsInteractor: CommonWalletsInteractor

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    /**
     * Shared error sink for the sendCrypto chain: any failing step there posts its ApiError to
     * viewState.error and the chain stops.
     */
    private val sendError = object : JICommonNetworkErrorResponse {
        override fun onResponseError(error: ApiError) {
            getViewState().error.value = error
        }
    }

    /**
     * Delegates to WalletsEntity to apply the wallet given at screen start as the initial
     * selection.
     */
    fun setup(wallet: Wallet?) = WalletsEntity.setupSelectedWallet(getViewState(), wallet)

    /**
     * Reads selectedWallet at call time and shows the XRP info dialog, passing the wallet address,
     * unless the user has set the "do not show" preference; any other currency does nothing.
     */
    private fun checkFromWallet() {
        val viewState = getViewState()
        val currentWallet = viewState.selectedWallet.value
        when (CryptoCurrencyType.getCryptoCurrency(currentWallet?.currency)) {
            CryptoCurrencyType.XRP -> {
                val skip = sharedPreferences.getBoolean(
                    "shared_pref_xrp_transfer_info_dialog_do_not_show",
                    false
                )
                if (!skip) {
                    viewState.showXRRDialog.value = currentWallet?.address
                }
            }
            else -> {
            }
        }
    }

    /**
     * Fetches the KYC level record that applies to the user and copies its rejection details into
     * kycLimitsDto before running the callback. The choice depends on the profile: if
     * completedKycLevelList contains KYC_1, the KYC2 record is fetched, otherwise the KYC1 record,
     * including when the profile is still null. No error handler is passed, so onLimitChecked runs
     * only on success.
     */
    private fun checkKycLimit(onLimitChecked: () -> Unit) {
        val viewState = getViewState()
        val userProfile = viewState.profile.value
        if (userProfile?.completedKycLevelList?.contains(KycLevel.KYC_1) == true) {
            kyc2Interactor.getKyc2(object : JICommonNetworkResponse<Kyc2> {
                override fun onResponseSuccess(data: Kyc2) {
                    viewState.kyc2.value = data
                    val statusEntity = Kyc2StatusEntity.getDto(null, data)
                    setKycLimitsInfo(
                        statusEntity.inactiveReason,
                        statusEntity.rejectedFormattedMessage ?: ""
                    )
                    onLimitChecked()
                }
            })
        } else {
            kyc1Interactor.getKyc1(object : JICommonNetworkResponse<Kyc1> {
                override fun onResponseSuccess(data: Kyc1) {
                    viewState.kyc1.value = data
                    val statusEntity = Kyc1StatusEntity.getDto(null, data)
                    setKycLimitsInfo(
                        statusEntity.inactiveReason,
                        statusEntity.rejectedFormattedMessage ?: ""
                    )
                    onLimitChecked()
                }
            })
        }
    }

    /**
     * Mutates the existing kycLimitsDto in place without reassigning the LiveData value. It does
     * nothing when that value is null or the reason is None, so an active status never overwrites
     * earlier rejection data.
     */
    private fun setKycLimitsInfo(inactiveReason: InactiveReason, message: String) {
        getViewState().kycLimitsDto.value?.apply {
            if (inactiveReason != InactiveReason.None) {
                rejectedFormattedMessage = message
                this.inactiveReason = inactiveReason
            }
        }
    }

    private fun clearInputtedAddress() {
        getViewState().receiverWallet.value = null
    }

    /**
     * Null address or currency become empty strings in the AddressDto. A non-empty currency also
     * switches the sender to the first filtered wallet with that currency; for example "BTC" with
     * no BTC wallet in filteredWallets sets selectedWallet to null. The fee is cleared because the
     * receiver changed.
     */
    fun onReceiverWalletInputted(address: String?, currency: String?) {
        val viewState = getViewState()
        viewState.receiverWallet.value =
            AddressDto(getViewState(), address ?: "", currency ?: "")
        if (!currency.isNullOrEmpty()) {
            viewState.selectedWallet.value =
                (viewState.filteredWallets.value ?: listOf()).find { it.currency == currency }
        }
        FeeEntity.clear(getViewState())
    }

    /**
     * Requests a fee only when a wallet is selected, the raw amount text converts to a non-zero
     * value and a receiver is set; for example "0.00" has signum 0 and sends nothing. The
     * non-debounced text is read, so the fee matches the latest typed amount.
     */
    private fun loadFee() {
        val viewState = getViewState()
        val cryptoCurrency = viewState.selectedWallet.value?.currency ?: return
        val amount = viewState.amountTextNotDebounce.value.toBigDecimalSafe()
        if (amount.signum() == 0) return
        val receiverAddress =
            viewState.receiverWallet.value?.walletAddress ?: return
        sendCryptoInteractor.getFee(cryptoCurrency, amount, receiverAddress, object :
            JICommonNetworkResponse<FeeResponse> {
            override fun onResponseSuccess(data: FeeResponse) {
                viewState.feeResponse.value = data
            }
        }, object : JICommonNetworkErrorResponse {
            override fun onResponseError(error: ApiError) {
                viewState.error.value = error
            }
        })
    }

    /**
     * Runs the send flow as nested callbacks, each step starting only after the previous one
     * succeeds. The fresh profile is stored first because the operation KYC check reads
     * viewState.profile.
     */
    fun sendCrypto() {
        val viewState = getViewState()
        profileInteractor.getSingleProfile(true, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(data: Profile) {
                viewState.profile.value = data
                operationKycVerificationInteractor.verifyOperationKycLevelVM(object :
                    JICommonNetworkResponse<List<OperationSettingsData>> {
                    override fun onResponseSuccess(data: List<OperationSettingsData>) {
                        // Combines the profile, the server operation settings and this screen's
                        // operationName into a verification DTO whose inactiveReason decides the
                        // branch below.
                        viewState.operationKycLevelDto.value =
                            OperationKycLevelVerificationEntity.apply(
                                viewState.profile.value,
                                data,
                                OperationSettingsData(viewState.operationName)
                            )
                        val operationKycLevelDto = viewState.operationKycLevelDto.value
                        when (operationKycLevelDto?.inactiveReason) {
                            InactiveReason.None -> {
                                // Built from the non-debounced amount and the fee last loaded,
                                // which is null if no fee request has finished since the last
                                // clear.
                                val sendCryptoRequest = SendCryptoRequest(
                                    viewState.receiverWallet.value?.walletAddress,
                                    viewState.amountTextNotDebounce.value.toBigDecimalSafe(),
                                    viewState.selectedWallet.value?.currency,
                                    fee = viewState.feeResponse.value?.fee
                                )
                                // Stored before validation so showSendCryptoConfirm can put it
                                // into the navigation bundle.
                                viewState.sendCryptoRequest.value = sendCryptoRequest
                                sendCryptoInteractor.validate(
                                    sendCryptoRequest,
                                    object : JICommonNetworkResponse<ValidationResponse> {
                                        override fun onResponseSuccess(data: ValidationResponse) {
                                            viewState.validationResponse.value = data
                                            // When the server says the send cannot run, the limits
                                            // are fetched to explain why instead of navigating.
                                            if (data.possibleToExecute) {
                                                showSendCryptoConfirm()
                                            } else {
                                                kycLimitInteractor.verifyKycLimitKycLevel(object :
                                                    JICommonNetworkResponse<KycLimitsResponse> {
                                                    override fun onResponseSuccess(
                                                        limitsResponse: KycLimitsResponse
                                                    ) {
                                                        // Here data is still the ValidationResponse from the
                                                        // enclosing callback, so kycLimit comes from
                                                        // validation while the limits themselves come from
                                                        // limitsResponse. Both asserted values were assigned
                                                        // earlier in this same chain, profile from a
                                                        // non-null response. The fiat amount is computed
                                                        // from the current view state.
                                                        val kycLimitsDto =
                                                            KycLimitsEntity.apply2(
                                                                AmountEntity.getFiatAmount(
                                                                    getViewState()
                                                                ).toDouble(),
                                                                kycLimitsResponse = limitsResponse,
                                                                profile = viewState.profile.value!!,
                                                                kycLimit = data.limit,
                                                                constraint = viewState.operationKycLevelDto.value!!.constraint,
                                                                firstPurchaseDto = null
                                                            )
                                                        viewState.kycLimitsDto.value = kycLimitsDto
                                                        // checkKycLimit adds any rejection reason to the DTO
                                                        // just stored before the dialog is triggered.
                                                        checkKycLimit {
                                                            viewState.showKycLimitDialog.value = Unit
                                                        }
                                                    }
                                                }, sendError)
                                            }
                                        }
                                    },
                                    sendError
                                )
                            }
                            else -> checkKycLimit {
                                // Reached for every reason other than None, including a null DTO
                                // or reason; the KYC status is loaded first, then the need-KYC
                                // screen is signalled.
                                viewState.showNeedKyc.value = Unit
                            }
                        }
                    }
                }, sendError)
            }
        })
    }

    /**
     * Uses the cached wallet list; if it fails, the error is reported and the screen closes
     * through waitAndClose, since sending needs a wallet list.
     */
    private fun loadWallets() {
        commonWalletsInteractor.getCachedWallets(object :
            JICommonNetworkResponse<WalletResponse> {
            override fun onResponseSuccess(data: WalletResponse) {
                WalletsEntity.loadWallets(getViewState(), data)
            }
        }, object : JICommonNetworkErrorResponse {
            override fun onResponseError(error: ApiError) {
                onError(error)
                waitAndClose()
            }
        })
    }

    /**
     * Early profile load so checkKycLimit and limit calculations have a profile before the user
     * presses send; sendCrypto still refreshes it.
     */
    private fun loadProfile() {
        val viewState = getViewState()
        profileInteractor.getProfile(true, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(data: Profile) {
                viewState.profile.value = data
            }
        })
    }

    /**
     * Passes the selected currency, or an empty string when none is selected, and the full wallet
     * list rather than the filtered one, tagged with SendByWallet as the source. Navigation
     * happens by posting a NavigationDto.
     */
    fun showQrScanner() {
        val viewState = getViewState()
        val bundle = Bundle()
        bundle.putSerializable(
            "ARG_INIT_DTO",
            WalletScannerDto(
                false,
                viewState.selectedWallet.value?.currency ?: "",
                viewState.allWallets.value?.wallets ?: emptyList(),
                Source.SendByWallet
            )
        )
        viewState.navigateToDto.value = NavigationDto(R.id.walletScannerFragment, bundle)
    }

    /**
     * Every value comes from the view state as left by sendCrypto; rate and primary currency go in
     * as null when the selected wallet or its fiat data is missing.
     */
    private fun showSendCryptoConfirm() {
        val viewState = getViewState()
        val bundle = Bundle()
        bundle.putSerializable(
            SendConfirmFragment.ARG_WALLET,
            viewState.selectedWallet.value
        )
        bundle.putSerializable(
            SendConfirmFragment.ARG_SEND_CRYPTO_REQUEST,
            viewState.sendCryptoRequest.value
        )
        bundle.putSerializable(
            SendConfirmFragment.ARG_RATE,
            viewState.selectedWallet.value?.fiat?.rate
        )
        bundle.putString(
            SendConfirmFragment.ARG_PRIMARY_CURRENCY,
            viewState.selectedWallet.value?.fiat?.customerCurrency
        )
        bundle.putSerializable(SendConfirmFragment.ARG_OPERATION_TYPE, viewState.operationType)
        bundle.putString(
            SendConfirmFragment.ARG_RECEIVER_WALLET_CURRENCY,
            viewState.receiverWallet.value?.currency
        )
        bundle.putSerializable(
            SendConfirmFragment.ARG_TRANSACTION_TYPE,
            viewState.transactionType.value
        )
        viewState.navigateToDto.value =
            NavigationDto(R.id.sendConfirmFragment, bundle)
    }

    /**
     * Clears the fee first so a stale fee is never paired with the new amount; the replacement fee
     * comes only through the debounced trigger.
     */
    fun updateAmount(text: String) {
        FeeEntity.clear(getViewState())
        getViewState().amountTextNotDebounce.value = text
    }

    /**
     * Min, max and all amount rules live in MinMaxEntity, which works directly on the view state.
     */
    fun onMinClicked() {
        MinMaxEntity.onMinClick(getViewState())
    }

    /**
     * Equal wallets, including null against null, change nothing, so the amount and address
     * survive picking the same wallet again. Otherwise the receiver, fee and amount are reset so
     * no value from the old currency remains.
     */
    fun updateWallet(wallet: Wallet?) {
        val viewState = getViewState()
        if (wallet != viewState.selectedWallet.value) {
            WalletsEntity.updateSelectedWallet(getViewState(), wallet)

            val selectedCryptoCurrency = wallet?.currency
            // A receiver typed for another currency is invalid for the new wallet; for example
            // switching from BTC to ETH drops a BTC address.
            if (selectedCryptoCurrency != viewState.receiverWallet.value?.currency) {
                viewState.receiverWallet.value = null
            }

            // checkFromWallet reads viewState.selectedWallet.value, so it sees whatever
            // updateSelectedWallet left there.
            checkFromWallet()

            clearInputtedAddress()
            FeeEntity.clear(getViewState())
            // call() signals the view to clear its amount field.
            viewState.clearAmount.call()
        }
    }

    fun onMaxClicked() {
        MinMaxEntity.onMaxClick(getViewState())
    }

    /**
     * A scan is accepted only when its currency matches the selected wallet exactly; otherwise the
     * error text starts with the selected currency, which renders as "null" when no wallet is
     * selected.
     */
    fun onAddressScanned(scannedTransfer: ScannedTransfer) {
        val viewState = getViewState()
        val cryptoCurrency: String? = viewState.selectedWallet.value?.currency
        if (cryptoCurrency != scannedTransfer.currency) {
            viewState.errorMessage.value =
                "$cryptoCurrency ${SyrotraTransactions.getString(R.string.scan_error)}"
        } else {
            onReceiverWalletInputted(scannedTransfer.address, scannedTransfer.currency)
            FeeEntity.clear(getViewState())
        }
    }

    /**
     * Same handling as onMaxClicked: both call MinMaxEntity.onMaxClick.
     */
    fun onAllClicked() {
        MinMaxEntity.onMaxClick(getViewState())
    }
}
