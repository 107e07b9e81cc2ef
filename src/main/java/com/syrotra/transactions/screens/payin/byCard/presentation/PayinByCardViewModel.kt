/*
 * Drives the pay-in-by-card screen: it loads pay-in data, the profile and cached wallets, keeps
 * the entered amounts and a live offer in the view state, and moves the user on to card selection,
 * card verification or confirmation. Most state lives in PayinByCardViewState LiveData, and the
 * helper entities (AmountEntity, OfferEntity, CardsEntity and the others) read and write it. Offer
 * loading runs through a chain of mapped LiveData, from debouncedInput to offerUpdater to
 * loadOffer. A buy click runs four steps in order: a fresh profile, operation KYC settings, KYC
 * limits, then an offer update whose possibleToExecute flag decides between confirmation and a KYC
 * dialog.
 */
package com.syrotra.transactions.screens.payin.byCard.presentation

import android.os.Bundle
import androidx.lifecycle.Transformations
import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.kyc.kyc1.Kyc1
import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.api.kyc.limits.FirstPurchaseDto
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData
import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.data.api.payIn.dto.data.CardValidationStatus
import com.syrotra.common.data.api.payIn.dto.data.PayInDataResponse
import com.syrotra.common.data.api.payIn.dto.offer.PayInOfferResponse
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.OnboardingType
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
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.payin.byCard.domain.dto.CardVerificationData
import com.syrotra.transactions.screens.payin.byCard.domain.entity.AmountEntity
import com.syrotra.transactions.screens.payin.byCard.domain.entity.AmountValidationEntity
import com.syrotra.transactions.screens.payin.byCard.domain.entity.CardsEntity
import com.syrotra.transactions.screens.payin.byCard.domain.entity.DataEntity
import com.syrotra.transactions.screens.payin.byCard.domain.entity.MinMaxEntity
import com.syrotra.transactions.screens.payin.byCard.domain.entity.OfferEntity
import com.syrotra.transactions.screens.payin.byCard.domain.entity.WalletsEntity
import com.syrotra.transactions.screens.payin.byCard.domain.interactors.PayinByCardInteractor
import com.syrotra.transactions.screens.payin.cards.dto.VerificationInitDto
import com.syrotra.transactions.screens.payin.cards.selectCard.domain.dto.SelectCardInitDto
import com.syrotra.transactions.screens.payin.confirmation.domain.dto.PayinConfirmationInitDto
import java.math.BigDecimal
import javax.inject.Inject

/**
 * View model whose dependencies are field-injected in the init block, so every lateinit interactor
 * below is unset until viewModelComponent.inject runs.
 */
class PayinByCardViewModel : CommonViewModel<PayinByCardViewState>() {
    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var commonWalletsInteractor: CommonWalletsInteractor

    @Inject
    lateinit var kyc1Interactor: Kyc1Interactor

    @Inject
    lateinit var kyc2Interactor: Kyc2Interactor

    @Inject
    lateinit var kycLimitInteractor: KycLimitInteractor

    @Inject
    lateinit var payinByCardInteractor: PayinByCardInteractor

    @Inject
    lateinit var operationKycVerificationInteractor: OperationKycVerificationInteractor
    override fun initViewState(): PayinByCardViewState = PayinByCardViewState()

    init {
        // Injection has to come first, because setupInteractors and the load calls below read the
        // lateinit fields and would throw UninitializedPropertyAccessException otherwise.
        viewModelComponent.inject(this)

        setupInteractors(profileInteractor, commonWalletsInteractor, payinByCardInteractor)

        // Transformations.map is lazy, so checkWallets, loadOffer and validation run only while
        // the screen observes walletsChecker, offerLoader, debouncedLoad and amountValidation.
        viewState.walletsChecker = Transformations.map(viewState.filteredWallets) { checkWallets(it) }
        viewState.offerLoader = Transformations.map(viewState.offerUpdater) { loadOffer(it) }
        // A non-null debounced input only pings offerUpdater; the offerLoader mapping then runs
        // loadOffer, so typing reaches the network through these two hops.
        viewState.debouncedLoad = Transformations.map(viewState.debouncedInput) {
            if (it != null) { viewState.offerUpdater.value = Unit }
        }
        // Validation reruns on every lastUpdatedText change. It reads the whole view state, not
        // just the text that changed.
        viewState.amountValidation = Transformations.map(viewState.lastUpdatedText) {
            AmountValidationEntity.validate(viewState)
        }

        // These three requests start together and their callbacks can arrive in any order. A
        // failure in loadData or loadWallets closes the screen.
        loadData()
        loadProfile()
        loadWallets()
    }

    /**
     * Resets both amount fields through AmountEntity and removes any shown validation error.
     */
    fun clearAmount() {
        setAmountFromText(null)
        setAmountToText(null)
        viewState.amountValidationError.value = null
    }

    fun clearOffer() {
        OfferEntity.clear(viewState)
    }

    /**
     * Fetches the screen's pay-in data and stores it through DataEntity. A failure is treated as
     * fatal: the error is shown and the screen closes.
     */
    fun loadData() {
        payinByCardInteractor.getData(object : JICommonNetworkResponse<PayInDataResponse> {
            override fun onResponseSuccess(response: PayInDataResponse) {
                DataEntity.load(viewState, response)
                showFreeFeeOnboarding(response)
            }
        }, object : JICommonNetworkErrorResponse {
            override fun onResponseError(e: ApiError) {
                onError(e)
                waitAndClose()
            }
        })
    }

    /**
     * Saves the current amount before leaving, so the input can be restored after the add-card
     * dialog returns.
     */
    fun navigateToAddCard() {
        AmountEntity.saveAmount(viewState)
        viewState.navigateToDto.value = NavigationDto(R.id.payinCardInputDialog)
    }

    /**
     * Does nothing unless both a selected card and the loaded card list exist. The dialog receives
     * the full list plus the current choice.
     */
    fun navigateToSelectCard() {
        AmountEntity.saveAmount(viewState)
        viewState.selectedCard.value?.let { card ->
            viewState.dataResponse.value?.cards?.let { cards ->
                navigationManager.navigateTo(
                    R.id.payinSelectCardDialog,
                    Bundle().apply {
                        val initDto = SelectCardInitDto(
                            titleResId = R.string.from,
                            addCardScreenResId = R.id.payinCardInputDialog,
                            cards = cards,
                            selectedCard = card
                        )
                        // The receiving dialog reads its init DTO under this key, and the
                        // confirmation screen in verifyKycLevels uses the same key.
                        putSerializable("ARG_INIT_DTO", initDto)
                    }
                )
            }
        }
    }

    /**
     * Does nothing when no card is selected.
     */
    fun navigateToVerifySelectedCard() {
        viewState.selectedCard.value?.let(this::navigateToVerifyCard)
    }

    /**
     * Runs the buy flow for the selected card and does nothing without one. A card whose status is
     * NEW is routed to verification instead of buying.
     */
    fun onBuyButtonClick() {
        viewState.selectedCard.value?.let el@{ selectedCard ->
            if (selectedCard.validationStatus == CardValidationStatus.NEW) {
                navigateToVerifySelectedCard()
                return@el
            }
            // The loading flag set here is cleared by buyError, by the inactive-reason branch
            // below, or at the end of verifyKycLevels.
            viewState.isBuyButtonLoad.value = true
            OfferEntity.stopOfferUpdater(viewState)
            // The profile is fetched again because the operation KYC check needs the current
            // profile.
            profileInteractor.getSingleProfile(false, object : JICommonNetworkResponse<Profile> {
                override fun onResponseSuccess(profile: Profile) {
                    viewState.profile.value = profile
                    operationKycVerificationInteractor.verifyOperationKycLevelVM(
                        object : JICommonNetworkResponse<List<OperationSettingsData>> {
                            override fun onResponseSuccess(data: List<OperationSettingsData>) {
                                // The result combines the profile, the server operation settings
                                // and a default built from operationName. verifyKycLevels later
                                // reads its constraint with !!.
                                viewState.operationKycLevelDto.value =
                                    OperationKycLevelVerificationEntity.apply(
                                        profile,
                                        data,
                                        OperationSettingsData(viewState.operationName)
                                    )
                                // An inactive reason of None means the operation is allowed at the
                                // current KYC level. Any other reason loads KYC status first and
                                // then shows the need-KYC prompt.
                                if (viewState.operationKycLevelDto.value?.inactiveReason == InactiveReason.None) {
                                    verifyKycLevels()
                                } else {
                                    checkKycLimit {
                                        viewState.showNeedKyc.value = Unit
                                    }
                                    viewState.isBuyButtonLoad.value = false
                                }
                            }
                        },
                        errorCallback = buyError
                    )
                }
            }, buyError)

        }
    }

    /**
     * A missing promo counts as zero. The zero-fee onboarding shows only for a positive number of
     * available free transactions.
     */
    private fun showFreeFeeOnboarding(dataResponse: PayInDataResponse) {
        val available = dataResponse.freeTransactionsPromo?.available ?: BigDecimal.ZERO
        if (available > BigDecimal.ZERO) {
            navigationManager.showOnboarding(OnboardingType.ZeroFeePromo, viewState.operationName)
        }
    }

    /**
     * Shared failure handler for the buy flow: it reports the error to the offer state and turns
     * off the button loader. Property initializers run in textual order after the init block
     * above, so code reached from init must not use this field.
     */
    private val buyError = object : JICommonNetworkErrorResponse {
        override fun onResponseError(e: ApiError) {
            OfferEntity.offerLoadError(viewState, e)
            viewState.isBuyButtonLoad.value = false
        }
    }

    fun verifyKycLevels() {
        val sum: String = viewState.amountFromText.value?.replace(",", ".") ?: ""
        val sumTo: String = viewState.amountToText.value?.replace(",", ".") ?: ""

        kycLimitInteractor.verifyKycLimitKycLevel(object : JICommonNetworkResponse<KycLimitsResponse> {
            override fun onResponseSuccess(limits: KycLimitsResponse) {
                // The KYC limit check needs a numeric amount. Empty text, such as "" when the
                // field is null, fails here and ends the flow through buyError.
                val filledAmountFrom: Double? = sum.toDoubleOrNull()

                if (filledAmountFrom == null) {
                    buyError.onResponseError(ApiError(SyrotraTransactions.getString(R.string.error_something_went_wrong)))
                    return
                }
                // Expects pay-in data, the profile and the operation KYC result to be set already.
                // loadData and the earlier steps of onBuyButtonClick provide them.
                val dataResponse = viewState.dataResponse.value!!
                val firstPurchase = FirstPurchaseDto(
                    dataResponse.firstPurchase,
                    dataResponse.firstPurchaseLimit?.value,
                    dataResponse.firstPurchaseLimit?.currency
                )
                viewState.kycLimitsDto.value = KycLimitsEntity.apply2(
                    filledAmountFrom,
                    limits,
                    viewState.profile.value!!,
                    viewState.offerResponse.value?.limit,
                    viewState.operationKycLevelDto.value!!.constraint,
                    firstPurchase
                )
                // With no wallet the currency is sent as "", and with no current offer the id is
                // -1.
                val wallet = viewState.selectedWallet.value?.currency ?: ""
                val offerId = viewState.offerResponse.value?.offerId ?: -1
                // The offer is refreshed with the exact amounts being bought, so the
                // possibleToExecute check uses current server terms.
                payinByCardInteractor.updateOffer(offerId,
                    sum.toBigDecimalSafe(),
                    viewState.primaryCurrency,
                    sumTo.toBigDecimalSafe(),
                    wallet,
                    object : JICommonNetworkResponse<PayInOfferResponse> {
                        override fun onResponseSuccess(response: PayInOfferResponse) {
                            OfferEntity.offerLoadSuccess(viewState, response)
                            // When the offer can execute, the amount is saved, the offer updater
                            // stops and the confirmation screen opens with everything it needs.
                            // Otherwise KYC status is loaded and the limit dialog is shown.
                            if (viewState.offerResponse.value!!.possibleToExecute) {
                                AmountEntity.saveAmount(viewState)
                                OfferEntity.stopOfferUpdater(viewState)
                                val dto = PayinConfirmationInitDto(
                                    payinOfferResponse = viewState.offerResponse.value!!,
                                    data = dataResponse,
                                    selectedCard = viewState.selectedCard.value!!,
                                    selectedWallet = viewState.selectedWallet.value!!,
                                    sumFrom = sum,
                                    sumTo = sumTo,
                                    rate = viewState.currentRatePair.value!!,
                                    feeFreeDto = viewState.feeDto.value?.freeFeeDto
                                )
                                viewState.navigateToDto.value = NavigationDto(
                                    R.id.payinConfirmFragment,
                                    Bundle().apply {
                                        putSerializable("ARG_INIT_DTO", dto)
                                    })

                            } else {
                                checkKycLimit {
                                    viewState.showKycLimitDialog.value = Unit
                                }
                            }
                            // The loader is cleared at once in both branches and does not wait for
                            // the KYC request started by checkKycLimit.
                            viewState.isBuyButtonLoad.value = false
                        }
                    },
                    buyError
                )
            }
        },
            buyError
        )
    }

    /**
     * Loads KYC2 status when the profile lists KYC_1 as completed, and KYC1 status otherwise; a
     * missing profile takes the KYC1 path. The callback runs only in a success handler, so if the
     * KYC request fails no dialog is shown.
     */
    fun checkKycLimit(onLimitChecked: () -> Unit) {
        if (viewState.profile.value?.completedKycLevelList?.contains(KycLevel.KYC_1) == true) {
            kyc2Interactor.getKyc2(object : JICommonNetworkResponse<Kyc2> {
                override fun onResponseSuccess(kyc: Kyc2) {
                    viewState.kyc2.value = kyc
                    val dto = Kyc2StatusEntity.getDto(null, kyc)
                    setKycLimitsInfo(dto.inactiveReason, dto.rejectedFormattedMessage ?: "")
                    onLimitChecked.invoke()
                }
            })
        } else {
            kyc1Interactor.getKyc1(object : JICommonNetworkResponse<Kyc1> {
                override fun onResponseSuccess(kyc: Kyc1) {
                    viewState.kyc1.value = kyc
                    val dto = Kyc1StatusEntity.getDto(null, kyc)
                    setKycLimitsInfo(dto.inactiveReason, dto.rejectedFormattedMessage ?: "")
                    onLimitChecked.invoke()
                }
            })
        }
    }

    /**
     * Copies the KYC rejection into kycLimitsDto only when the reason is not null and not None.
     * Without a kycLimitsDto nothing is recorded.
     */
    private fun setKycLimitsInfo(inactiveReason: InactiveReason?, message: String) {
        viewState.kycLimitsDto.value?.let {
            if (inactiveReason != null && inactiveReason != InactiveReason.None) {
                it.rejectedFormattedMessage = message
                it.inactiveReason = inactiveReason
            }
        }
    }

    /**
     * A null ping does nothing. Otherwise it creates or updates the offer for the current amounts.
     */
    private fun loadOffer(unit: Unit?) {
        if (unit == null) return
        val amountFromEntered = viewState.amountFromText.value ?: return
        // Text that toBigDecimalSafe cannot turn into a number counts as zero. A zero amount,
        // including "0.00" since its signum is 0, ends the method below without a request.
        val amountFromValue = amountFromEntered.toBigDecimalSafe() ?: BigDecimal.ZERO
        val amountToValue: BigDecimal = viewState.amountToText.value?.toBigDecimalSafe()
            ?: BigDecimal.ZERO
        // No offer can be requested without a target wallet currency.
        val wallet = viewState.selectedWallet.value?.currency ?: return
        val card = viewState.selectedCard.value?.cardId
        if (amountFromValue.signum() == 0) return
        // Marks the offer as updating and stops the periodic updater before the request is sent.
        viewState.offerIsUpdating.value = true
        OfferEntity.stopOfferUpdater(viewState)

        // The first request creates an offer, and later ones update it by id. Only creation sends
        // the card id.
        if (viewState.offerResponse.value == null) {
            payinByCardInteractor.createOffer(
                amount = amountFromValue,
                cardId = card,
                fromCurrency = viewState.primaryCurrency,
                toAmount = amountToValue,
                toCurrency = wallet,
                callback = object : JICommonNetworkResponse<PayInOfferResponse> {
                    override fun onResponseSuccess(response: PayInOfferResponse) {
                        OfferEntity.offerLoadSuccess(viewState, response)
                    }
                },
                errorCallback = object : JICommonNetworkErrorResponse {
                    override fun onResponseError(e: ApiError) {
                        OfferEntity.offerLoadError(viewState, e)
                    }
                })
        } else {
            val offerId = viewState.offerResponse.value!!.offerId
            payinByCardInteractor.updateOffer(
                offerId = offerId,
                amount = amountFromValue,
                fromCurrency = viewState.primaryCurrency,
                toAmount = amountToValue,
                toCurrency = wallet,
                callback = object : JICommonNetworkResponse<PayInOfferResponse> {
                    override fun onResponseSuccess(response: PayInOfferResponse) {
                        OfferEntity.offerLoadSuccess(viewState, response)
                    }
                },
                errorCallback = object : JICommonNetworkErrorResponse {
                    override fun onResponseError(e: ApiError) {
                        OfferEntity.offerLoadError(viewState, e)
                    }
                })

        }
    }

    /**
     * Picks a default target wallet from the filtered list. An empty list is fatal and closes the
     * screen. The result is always true, because the boolean is only the mapped LiveData value.
     */
    private fun checkWallets(wallets: List<Wallet>): Boolean {
        viewState.apply {
            if (wallets.isEmpty()) {
                errorMessage.value = SyrotraTransactions.getString(R.string.error_something_went_wrong)
                waitAndClose()
            } else {
                // An existing selection is kept. Otherwise a wallet matching the currency from the
                // arguments is preferred. For example, with [USD, EUR] and "EUR" the choice is
                // EUR; with "GBP" nothing matches, and the fallback below picks USD.
                if (selectedWallet.value == null && currencyFromArguments.value != null) {
                    val suitableWallet =
                        wallets.firstOrNull { it.currency == viewState.currencyFromArguments.value }
                    selectedWallet.value = suitableWallet
                }
                if (selectedWallet.value == null) {
                    selectedWallet.value = wallets.firstOrNull()
                }
            }
        }
        return true
    }

    /**
     * Reruns validation after a state restore, because the amountValidation mapping fires only
     * when lastUpdatedText changes.
     */
    fun afterRestore() {
        AmountValidationEntity.validate(viewState)
    }

    fun selectActiveInput(isFromActive: Boolean) {
        AmountEntity.selectActiveInput(viewState, isFromActive)
    }

    fun setAmountFromText(text: String?) {
        AmountEntity.setAmountFromText(viewState, text)
    }

    fun setAmountToText(text: String?) {
        AmountEntity.setAmountToText(viewState, text)
    }

    /**
     * postValue hands the profile to the main thread asynchronously, so it is set some time after
     * this callback returns.
     */
    private fun loadProfile() {
        profileInteractor.getProfile(false, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(profile: Profile) {
                viewState.profile.postValue(profile)
            }
        })
    }

    /**
     * Reads the wallet list from the interactor's cache. A failure shows the error and closes the
     * screen.
     */
    private fun loadWallets() {
        commonWalletsInteractor.getCachedWallets(
            object : JICommonNetworkResponse<WalletResponse> {
                override fun onResponseSuccess(response: WalletResponse) {
                    with(viewState) { allWallets.value = response }
                }
            },
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    onError(e)
                    waitAndClose()
                }
            })
    }

    fun selectCard(card: Card?) {
        CardsEntity.select(viewState, card)
    }

    /**
     * Sets the wallet directly, without the WalletsEntity handling that selectWallet applies.
     */
    fun setup(walletTo: Wallet?) {
        viewState.selectedWallet.value = walletTo
    }

    fun selectWallet(walletTo: Wallet?) {
        WalletsEntity.select(viewState, walletTo)
    }

    /**
     * The verification dialog reads its DTO under the "VerificationInitDto" key.
     */
    private fun navigateToVerifyCard(card: Card) {
        viewState.navigateToDto.value = com.syrotra.common.domain.dto.NavigationDto(
            R.id.payinCardValidationStartDialog,
            Bundle().apply { putSerializable("VerificationInitDto", VerificationInitDto(card)) }
        )
    }

    /**
     * Reloads data after a card is added. The last card is selected if APPROVED, otherwise the
     * first APPROVED card, otherwise the first card. For example, with [A approved, B new], A is
     * selected and B then goes to verification.
     */
    fun updateFromCardInput(data: PayInDataResponse) {
        clearSavingAmount()
        DataEntity.load(viewState, data)

        var card = data.cards.lastOrNull()
        if (card?.validationStatus != CardValidationStatus.APPROVED) {
            card = data.cards.firstOrNull { it.validationStatus == CardValidationStatus.APPROVED }
            if (card == null) {
                card = data.cards.firstOrNull()
            }
        }
        selectCard(card)

        // Verification is checked against the last card again, not against the card that was
        // selected. An empty list selects null and opens nothing.
        card = data.cards.lastOrNull()
        if (card != null && card.validationStatus == CardValidationStatus.NEW) {
            navigateToVerifyCard(card)
        }
    }

    /**
     * A null result from the selection dialog leaves the current card and amount unchanged.
     */
    fun updateFromSelectCard(selectedCard: Card?) {
        selectedCard?.let {
            clearSavingAmount()
            selectCard(selectedCard)
        }
    }

    /**
     * Reloads data after verification and keeps the verified card if it is now APPROVED. Otherwise
     * it falls back to the first APPROVED card, then to the first card.
     */
    fun updateFromVerification(verificationInitDto: CardVerificationData) {
        clearSavingAmount()
        DataEntity.load(viewState, verificationInitDto.data)
        var card = verificationInitDto.data.cards.firstOrNull { it.cardId == verificationInitDto.card.cardId }
        if (card?.validationStatus != CardValidationStatus.APPROVED) {
            card = verificationInitDto.data.cards.firstOrNull { it.validationStatus == CardValidationStatus.APPROVED }
            if (card == null) {
                card = verificationInitDto.data.cards.firstOrNull()
            }
        }
        selectCard(card)
    }

    /**
     * Clears amountFrom before each card update that follows the add, select or verify flows.
     */
    private fun clearSavingAmount() {
        viewState.amountFrom.value = null
    }

    /**
     * Only the first non-null currency is kept, and later calls leave it unchanged.
     */
    fun setupCurrency(currency: String?) {
        if (viewState.currencyFromArguments.value == null && currency != null) {
            viewState.currencyFromArguments.value = currency
        }
    }

    fun onMaxClicked() {
        MinMaxEntity.maxClicked(viewState)
    }

    fun onMinClicked() {
        MinMaxEntity.minClicked(viewState)
    }

    /**
     * Shows the given text as an error and then closes the screen, like the fatal load failures.
     */
    fun waitAndClose(text: String) {
        onError(ApiError(text))
        waitAndClose()
    }
}
