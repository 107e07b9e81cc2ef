/*
 * ViewModel for the mobile top-up screen. On creation it injects its interactors, loads the
 * profile and cached wallets, and wires LiveData transformations in the view state: a non-empty
 * filtered wallet list picks a default wallet and loads an offer, and debounced input triggers
 * offer refreshes. loadOffer creates an offer while there is no phone or offer id yet; otherwise
 * it updates the existing offer with amount, currency, phone and preset. The buy action chains
 * several requests in order: a fresh profile, operation KYC verification, KYC limit verification,
 * then a final offer update. That chain ends in navigation to confirmation or a KYC dialog. All
 * state lives in viewState, which is shared with the OfferEntity, AmountEntity and other entity
 * helpers, and request failures mostly funnel through topupError.
 */
package com.syrotra.transactions.screens.topupMobile.presentation

import androidx.lifecycle.Transformations
import com.syrotra.common.data.api.history.HistoryItem
import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData
import com.syrotra.common.data.api.wallets.list.Wallet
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
import com.syrotra.common.phones.data.MobileFilter
import com.syrotra.common.phones.domain.LocalPhonesInteractor
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.R
import com.syrotra.transactions.common.data.api.topupMobile.createOffer.CreateTopupMobileOfferResponse
import com.syrotra.transactions.common.data.api.topupMobile.dto.Preset
import com.syrotra.transactions.common.data.api.topupMobile.updateOffer.UpdateTopupMobileOfferResponse
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.topupMobile.confirm.dto.TopupMobileConfirmationInitDto
import com.syrotra.transactions.screens.topupMobile.confirm.presentation.TopupMobileConfirmFragmentArgs
import com.syrotra.transactions.screens.topupMobile.domain.entity.AmountEntity
import com.syrotra.transactions.screens.topupMobile.domain.entity.AmountValidationEntity
import com.syrotra.transactions.screens.topupMobile.domain.entity.MinMaxEntity
import com.syrotra.transactions.screens.topupMobile.domain.entity.OfferEntity
import com.syrotra.transactions.screens.topupMobile.domain.entity.PhoneEntity
import com.syrotra.transactions.screens.topupMobile.domain.entity.PresetsEntity
import com.syrotra.transactions.screens.topupMobile.domain.entity.WalletsEntity
import com.syrotra.transactions.screens.topupMobile.domain.interactor.TopupMobileInteractor
import javax.inject.Inject
import timber.log.Timber

/**
 * The lateinit interactor fields below are filled by getViewModelComponent().inject in init, so
 * nothing may read them before that call.
 */
class TopupMobileViewModel : CommonViewModel<TopupMobileViewState>() {

    @Inject
    lateinit var topupMobileInteractor: TopupMobileInteractor

    @Inject
    lateinit var localPhonesInteractor: LocalPhonesInteractor

    @Inject
    lateinit var operationKycVerificationInteractor: OperationKycVerificationInteractor

    @Inject
    lateinit var commonWalletsInteractor: CommonWalletsInteractor

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var kycLimitInteractor: KycLimitInteractor

    @Inject
    lateinit var kyc1Interactor: Kyc1Interactor

    @Inject
    lateinit var kyc2Interactor: Kyc2Interactor

    init {
        // Injection must come first because every lateinit field is read later in this block;
        // reading one earlier would throw UninitializedPropertyAccessException.
        getViewModelComponent().inject(this)
        // Starts as false; only checkWallets sets it to true, and only when a non-empty wallet
        // list arrives.
        viewState.isAllLoaded.value = false

        setupInteractors(
                commonWalletsInteractor,
                profileInteractor,
                topupMobileInteractor,
                localPhonesInteractor,
                operationKycVerificationInteractor,
                kycLimitInteractor,
                kyc1Interactor,
                kyc2Interactor
        )

        // Transformations.map is lazy, so checkWallets runs only while walletsChecker has an
        // active observer, and then once per filteredWallets emission, each of which reloads the
        // offer.
        viewState.walletsChecker = Transformations.map(viewState.filteredWallets) { checkWallets(it) }
        // The view state gets loadOffer itself; a null argument is ignored by loadOffer's first
        // guard.
        viewState.updateOfferAction = ::loadOffer
        // Each non-null debounced input pushes Unit into offerUpdater; null emissions are dropped.
        viewState.debouncedLoad = Transformations.map(viewState.debouncedInput) {
            if (it != null) viewState.offerUpdater.value = Unit
        }

        // Revalidates the amount on every lastUpdatedText change, again only while
        // amountValidation is observed.
        viewState.amountValidation = Transformations.map(viewState.lastUpdatedText) {
            AmountValidationEntity.validate(viewState)
        }
        // Refreshes the local phone store with the TOPUP_MOBILE filter; only success is handled
        // here, and it is only logged.
        localPhonesInteractor.updateDatabase(
                MobileFilter.TOPUP_MOBILE, object : JICommonNetworkResponse<HistoryItem> {
            override fun onResponseSuccess(response: HistoryItem?) {
                Timber.d("phones uploaded TOPUP")
            }
        })

        // Both loads start together; a failure in either shows the error through onError and then
        // calls waitAndClose.
        loadProfile()
        loadWallets()
    }

    /**
     * Shared failure handler for the buy flow: it records the error through
     * OfferEntity.offerLoadError, stops the buy button spinner and ends loading. Property
     * initializers and init blocks run in declaration order, so this value is not yet set while
     * the init block above runs.
     */
    private val topupError: JICommonNetworkErrorResponse = object : JICommonNetworkErrorResponse {
        override fun onResponseError(e: ApiError) {
            viewState.let {
                OfferEntity.offerLoadError(it, e)
                it.isBuyButtonLoad.value = false
            }
            onFinishLoading()
        }
    }

    private fun loadWallets() {
        // Cached wallets go into allWallets, and any error closes the screen.
        commonWalletsInteractor.getCachedWallets(
                callback = { viewState.allWallets.value = it },
                errorResponse = {
                    onError(it)
                    waitAndClose()
                }
        )
    }

    private fun loadProfile() {
        // A cached profile is accepted at startup; topupMobile later forces a fresh one before
        // buying.
        profileInteractor.getProfile(
                cachedValueAcceptable = true,
                callback = { profile ->
                    viewState.profile.value = profile
                }, error = {
            onError(it)
            waitAndClose()
        }
        )
    }

    /**
     * Both branches return true, so the result carries no meaning; the work is the side effects.
     * For example, with [USD, EUR] and no selection, USD becomes selected; an existing selection
     * is kept.
     */
    private fun checkWallets(wallets: List<Wallet>): Boolean {
        if (wallets.isEmpty()) {
            viewState.errorMessage.value = SyrotraTransactions.getString(R.string.error_something_went_wrong)
            waitAndClose()
        } else {
            if (viewState.selectedWallet.value == null) {
                viewState.selectedWallet.value = wallets.first()
            }
            viewState.isAllLoaded.value = true
            loadOffer(Unit)
        }
        return true
    }

    private fun loadOffer(unit: Unit?) {
        viewState.run {
            // run is inline, so these returns leave loadOffer itself; a null signal, wallet or
            // wallet currency means no request.
            unit ?: return
            val wallet = selectedWallet.value ?: return
            val walletCurrency = wallet.currency ?: return
            // The updating flag is raised and the offer updater is stopped before the request; the
            // OfferEntity callbacks receive viewState to apply the result.
            offerIsUpdating.value = true
            OfferEntity.stopOfferUpdater(viewState)
            // Load create offer
            if (phone.value.isNullOrEmpty() || createOfferResponse.value?.offerId == null) {
                topupMobileInteractor.createOffer(
                        walletCurrency,
                        object : JICommonNetworkResponse<CreateTopupMobileOfferResponse> {
                            override fun onResponseSuccess(response: CreateTopupMobileOfferResponse) =
                                    OfferEntity.offerCreationSuccess(viewState, response)
                        },
                        object : JICommonNetworkErrorResponse {
                            override fun onResponseError(e: ApiError) =
                                    OfferEntity.offerLoadError(viewState, e)
                        }
                )
                // Load update offer
            } else {
                // The else branch guarantees a non-empty phone and an offer id, which is why
                // offerId is read with !! below.
                val selected = selectedWallet.value ?: return
                val phoneNumber = phone.value ?: return
                topupMobileInteractor.updateOffer(
                        amountFromText.value.toBigDecimalSafe(),
                        selected.currency ?: "",
                        createOfferResponse.value?.offerId!!,
                        phoneNumber,
                        selectedPreset.value?.skuId,
                        object : JICommonNetworkResponse<UpdateTopupMobileOfferResponse> {
                            override fun onResponseSuccess(response: UpdateTopupMobileOfferResponse) =
                                    OfferEntity.offerUpdateSuccess(viewState, response)
                        },
                        object : JICommonNetworkErrorResponse {
                            override fun onResponseError(e: ApiError) =
                                    OfferEntity.offerLoadError(viewState, e)
                        }
                )


            }
        }
    }

    /* VIEW ACTIONS */
    fun afterRestore() {
        // Revalidates and reloads directly, without waiting for lastUpdatedText or wallet
        // emissions that may not come again after restore.
        AmountValidationEntity.validate(viewState)
        loadOffer(Unit)
    }

    fun onWalletSelected(wallet: Wallet?) = WalletsEntity.trySelectWallet(viewState, wallet)
    fun onPhoneUpdated(phone: String?) = PhoneEntity.apply(phone, viewState)
    fun clearOffer() = OfferEntity.clear(viewState)
    /**
     * Clears both amount fields through AmountEntity, then drops any shown validation error.
     */
    fun clearAmount() {
        setAmountFromText(null)
        setAmountToText(null)
        viewState.amountValidationError.value = null
    }

    fun setAmountFromText(text: String?) = AmountEntity.setAmountFromText(viewState, text)
    fun setAmountToText(text: String?) = AmountEntity.setAmountToText(viewState, text)
    fun selectActiveInput(fromSelect: Boolean) =
            AmountEntity.selectActiveInput(viewState, fromSelect)

    fun onMaxClicked() = MinMaxEntity.maxClicked(viewState)
    fun onMinClicked() = MinMaxEntity.minClicked(viewState)
    fun onPresetClick(preset: Preset) = PresetsEntity.selectPreset(viewState, preset)

    /**
     * The order matters. Loading starts, the profile is fetched bypassing the cache and stored,
     * and then operation KYC is checked against that profile. Only after that do the limit checks
     * and offer update in verifyKycLevels run.
     */
    fun topupMobile() {
        viewState.apply {
            onStartLoading()
            profileInteractor.getSingleProfile(
                    cachedValueAcceptable = false,
                    callback = { profile ->
                        this.profile.value = profile
                        // Call operationKycVerification with updated profile
                        operationKycVerificationInteractor.verifyOperationKycLevelVM(
                                object :JICommonNetworkResponse<List<OperationSettingsData>> {
                                    override fun onResponseSuccess(response: List<OperationSettingsData>) {
                                        // Builds the verification result for this screen's
                                        // operationName from the fresh profile and the returned
                                        // operation list.
                                        operationKycLevelDto.value = OperationKycLevelVerificationEntity.apply(
                                                profile = profile,
                                                operations = response,
                                                operationSettingsData = OperationSettingsData(viewState.operationName))

                                        // A null operationKycLevelDto also falls into the else
                                        // branch.
                                        when (operationKycLevelDto.value?.inactiveReason) {
                                            InactiveReason.None -> {
                                                verifyKycLevels()
                                                // Returning skips the button reset below, so the
                                                // button stays in its loading state until
                                                // verifyKycLevels reaches a result.
                                                return
                                            }
                                            else -> {
                                                // checkKycLimit completes asynchronously, so
                                                // showNeedKyc fires later, while the button reset
                                                // below runs at once.
                                                checkKycLimit {
                                                    showNeedKyc.value = Unit
                                                }
                                            }
                                        }
                                        isBuyButtonLoad.value = false
                                    }
                                },
                                topupError
                        )
                    },
                    error = topupError)
        }
    }

    internal fun verifyKycLevels() {
        viewState.apply {
            // Normalises a decimal comma, e.g. "12,50" becomes "12.50" and parses to 12.5; a null
            // or unparseable amount counts as 0.0.
            val safeAmount = amountFromText.value
                    ?.replace(",", ".")
                    ?: ""
            kycLimitInteractor.verifyKycLimitKycLevel(
                    object : JICommonNetworkResponse<KycLimitsResponse> {
                        override fun onResponseSuccess(response: KycLimitsResponse) {
                            val typedAmount = safeAmount.toDoubleOrNull() ?: 0.0

                            // The !! reads rely on topupMobile having stored the profile and
                            // operationKycLevelDto first; calling this without them throws a
                            // NullPointerException. The offer limit may be null when no update
                            // response exists yet.
                            kycLimitsDto.value = KycLimitsEntity.apply2(
                                    typedAmount,
                                    response,
                                    profile.value!!,
                                    updateOfferResponse.value?.limit,
                                    operationKycLevelDto.value!!.constraint,
                                    null
                            )

                            // Without a selected wallet or a phone, this stops after storing
                            // kycLimitsDto and sends no offer update.
                            val wallet = selectedWallet.value ?: return
                            val phoneCopy = phone.value ?: return

                            // The offer is updated again with the current inputs so that
                            // possibleToExecute reflects them.
                            topupMobileInteractor.updateOffer(
                                    amountFromText.value.toBigDecimalSafe(),
                                    wallet.currency ?: "",
                                    createOfferResponse.value?.offerId!!,
                                    phoneCopy,
                                    selectedPreset.value?.skuId,
                                    object : JICommonNetworkResponse<UpdateTopupMobileOfferResponse> {
                                        override fun onResponseSuccess(response: UpdateTopupMobileOfferResponse) {
                                            // An executable offer marks navigation, saves the
                                            // amount and opens confirmation. Otherwise the KYC
                                            // status is fetched first and the limit dialog is
                                            // shown afterwards.
                                            if (response.possibleToExecute) {
                                                navigatedToConfirmScreen.value = Unit
                                                AmountEntity.saveAmount(viewState)
                                                navigateToTopupConfirm()
                                            } else {
                                                checkKycLimit {
                                                    showKycLimitDialog.value = Unit
                                                }
                                            }
                                            isBuyButtonLoad.value = false
                                        }
                                    },
                                    topupError
                            )
                        }
                    },
                    topupError)
        }
    }

    /**
     * A profile whose completed levels include KYC_1 leads to a KYC2 status fetch; any other
     * profile, including a null one, leads to KYC1. Either path fills kycLimitsDto, then runs
     * onLimitChecked, then finishes loading.
     */
    internal fun checkKycLimit(onLimitChecked: () -> Unit) {
        val profile = viewState.profile.value
        if (profile?.completedKycLevelList?.contains(KycLevel.KYC_1) == true) {
            kyc2Interactor.getKyc2(object : JICommonNetworkResponse<Kyc2> {
                override fun onResponseSuccess(response: Kyc2) {
                    viewState.kyc2.value = response
                    // The status entity supplies the inactive reason and the rejection message
                    // copied into kycLimitsDto.
                    val kyc2statusEntity = Kyc2StatusEntity.getDto(null, response)
                    setKycLimitsInfo(kyc2statusEntity.inactiveReason,
                            kyc2statusEntity.rejectedFormattedMessage ?: "")
                    onLimitChecked()
                    onFinishLoading()
                }
            })
        } else {
            kyc1Interactor.getKyc1(object : JICommonNetworkResponse<Kyc1> {
                override fun onResponseSuccess(response: Kyc1) {
                    viewState.kyc1.value = response
                    val kyc1statusEntity = Kyc1StatusEntity.getDto(null, response)
                    setKycLimitsInfo(kyc1statusEntity.inactiveReason,
                            kyc1statusEntity.rejectedFormattedMessage ?: "")
                    onLimitChecked()
                    onFinishLoading()
                }
            })
        }
    }

    /**
     * Mutates the existing kycLimitsDto in place without setting a new value, so observers see the
     * change only when they next read it, e.g. after the dialog signal that follows. A null dto or
     * a None reason changes nothing.
     */
    private fun setKycLimitsInfo(inactiveReason: InactiveReason, rejectedMessage: String) {
        // Share in reason for further processing
        viewState.kycLimitsDto.value?.apply {
            if (inactiveReason != InactiveReason.None) {
                this.rejectedFormattedMessage = rejectedMessage
                this.inactiveReason = inactiveReason
            }
        }
    }

    internal fun navigateToTopupConfirm() {
        with(viewState) {
            // Loading ends before the arguments are built, so the early return for a missing
            // wallet still leaves loading finished.
            onFinishLoading()
            // The !! reads require rateAndFee, offerId, phone and amountWithFee to be set by
            // earlier offer responses and input; the preset skuId defaults to "-1" when no preset
            // is chosen.
            val bundle = TopupMobileConfirmFragmentArgs(
                    TopupMobileConfirmationInitDto(
                            selectedWallet.value ?: return,
                            amountFromText.value.toBigDecimalSafe(),
                            amountToText.value.toBigDecimalSafe(),
                            rateAndFee.value!!,
                            offerId.value!!,
                            selectedPreset.value?.skuId ?: "-1",
                            phone.value!!,
                            amountWithFee.value!!
                    )
            ).toBundle()
            // postValue lets this be called off the main thread; the destination id and bundle go
            // to whoever observes navigateToDto.
            navigateToDto.postValue(NavigationDto(R.id.topupMobileConfirmFragment, bundle))
        }
    }

    /**
     * Supplies the fresh TopupMobileViewState that this ViewModel works on through viewState.
     */
    override fun initViewState(): TopupMobileViewState = TopupMobileViewState()
}
