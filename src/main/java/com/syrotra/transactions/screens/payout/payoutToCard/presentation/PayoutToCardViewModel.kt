/*
 * Drives a screen that pays money out of a wallet to a bank card. At creation it loads payout
 * data, the profile and the cached wallets, and keeps amounts, the selected wallet, the selected
 * card and the current offer in the shared PayoutToCardViewState, handing most edits to entity
 * helpers such as AmountEntity, CardsEntity and OfferEntity. Derived LiveData chains set up in
 * init turn debounced amount input into offer requests: the first request creates an offer, and
 * later ones update it by its id. The buy path refreshes the offer, checks the operation's KYC
 * level and, if needed, the KYC limits, and then asks to navigate to confirmation; any failure on
 * that path goes through buyError, which clears the button's loading state.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.presentation

import android.os.Bundle
import androidx.lifecycle.Transformations
import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData
import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.data.api.payIn.dto.data.CardValidationStatus
import com.syrotra.common.data.api.payoutToCard.data.PayoutDataCard
import com.syrotra.common.data.api.payoutToCard.data.PayoutDataResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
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
import com.syrotra.common.domain.interactors.PayoutToCardInteractor
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.payin.cards.selectCard.domain.dto.SelectCardInitDto
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.AmountEntity
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.AmountValidationEntity
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.CardsEntity
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.DataEntity
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.MinMaxEntity
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.OfferEntity
import com.syrotra.transactions.screens.payout.payoutToCard.domain.entity.WalletsEntity
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.dto.PayoutToCardConfirmationInitDto
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The view state is built by initViewState and filled in by the interactor callbacks below. The
 * wallet, card and amount setters pass it to the entity helpers, which change it in place.
 */
class PayoutToCardViewModel() :
    CommonViewModel<PayoutToCardViewState>() {

    /**
     * Every lateinit interactor stays unset until viewModelComponent.inject runs in init. Reading
     * one before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var kyc1Interactor: Kyc1Interactor
    @Inject
    lateinit var kyc2Interactor: Kyc2Interactor
    @Inject
    lateinit var payoutToCardInteractor: PayoutToCardInteractor
    @Inject
    lateinit var operationKycVerificationInteractor: OperationKycVerificationInteractor
    @Inject
    lateinit var commonWalletsInteractor: CommonWalletsInteractor
    @Inject
    lateinit var profileInteractor: ProfileInteractor
    @Inject
    lateinit var kycLimitInteractor: KycLimitInteractor

    init {
        // Injection has to come first, because the next line and the load calls at the end of init
        // read the injected interactors.
        viewModelComponent.inject(this)

        setupInteractors(profileInteractor, commonWalletsInteractor, payoutToCardInteractor)
        // Transformations.map runs its function only while the resulting LiveData has an active
        // observer. So wallet checking, offer loading and amount validation happen only after the
        // screen observes these derived fields.
        viewState.walletsChecker = Transformations.map(viewState.filteredWallets) { wallets ->
            checkWallets(wallets)
        }
        viewState.offerLoader = Transformations.map(viewState.offerUpdater) { value ->
            loadOffer(value)
        }
        // This is the first link of a chain. A non-null debounced input emits Unit on
        // offerUpdater, which offerLoader maps to loadOffer. A null input leaves offerUpdater
        // unchanged.
        viewState.debouncedLoad = Transformations.map(viewState.debouncedInput) { value ->
            if (value != null) {
                viewState.offerUpdater.value = Unit
            }
        }
        // Each change of lastUpdatedText revalidates the whole view state, not only the text that
        // changed.
        viewState.amountValidation = Transformations.map(viewState.lastUpdatedText) {
            AmountValidationEntity.validate(viewState)
        }
        loadData()
        loadProfile()
        loadWallets()
    }

    override fun initViewState(): PayoutToCardViewState {
        return PayoutToCardViewState()
    }

    fun setup(walletTo: Wallet?) {
        viewState.selectedWallet.value = walletTo
    }

    /**
     * Both text setters get null, so the "from" and "to" amounts are cleared through AmountEntity.
     * The validation error is then reset so that no stale message stays on screen.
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
     * Validation normally runs only from the lastUpdatedText mapping, so after a restore it is
     * called directly to rebuild the validation state.
     */
    fun afterRestore() {
        AmountValidationEntity.validate(viewState)
    }

    /**
     * If no wallets pass the filter, the screen shows a generic error and closes. Otherwise the
     * first wallet is chosen only when none is selected yet, so a wallet passed to setup is kept.
     * The result is always true and only serves as the mapped LiveData value.
     */
    private fun checkWallets(filteredWallets: List<Wallet>) : Boolean {
        if (filteredWallets.isEmpty()) {
            viewState.errorMessage.value =
                SyrotraCommon.getString(R.string.error_something_went_wrong)
            waitAndClose()
        } else if (viewState.selectedWallet.value == null) {
            viewState.selectedWallet.value = filteredWallets.first()
        }
        return true
    }

    fun selectWallet(walletTo: Wallet?) {
        WalletsEntity.select(viewState, walletTo)
    }

    fun navigateToAddCard() {
        // The typed amount is saved before leaving the screen.
        AmountEntity.saveAmount(viewState)
        viewState.navigateToDto.value =
            NavigationDto(R.id.payoutCardInputDialog)
    }

    /**
     * This does nothing unless both a selected card and the loaded card list exist. Each
     * PayoutDataCard is copied into a Card with zero min and max amounts, and a missing
     * validationStatus becomes APPROVED.
     */
    fun navigateToSelectCard() {
        AmountEntity.saveAmount(viewState)
        val selectedCard = viewState.selectedCard.value
        if (selectedCard != null) {
            val cards = viewState.dataResponse.value?.cards
            if (cards != null) {
                val selectedCardDto = Card(
                    cardId = selectedCard.cardId,
                    cardType = selectedCard.cardType,
                    maskedPan = selectedCard.maskedPan,
                    maxAmountFrom = BigDecimal.ZERO,
                    minAmountFrom = BigDecimal.ZERO,
                    validationStatus = selectedCard.validationStatus ?: CardValidationStatus.APPROVED
                )
                val cardsDto = cards.map {
                    Card(
                        cardId = it.cardId,
                        cardType = it.cardType,
                        maskedPan = it.maskedPan,
                        maxAmountFrom = BigDecimal.ZERO,
                        minAmountFrom = BigDecimal.ZERO,
                        validationStatus = it.validationStatus ?: CardValidationStatus.APPROVED
                    )
                }
                val bundle = Bundle()
                bundle.putSerializable(
                    "ARG_INIT_DTO",
                    SelectCardInitDto(
                        R.string.to,
                        R.id.payoutCardInputDialog,
                        cardsDto,
                        selectedCardDto
                    )
                )

                viewState.navigateToDto.value = NavigationDto(
                    R.id.operationsSelectCardDialog,
                    bundle
                )
            }
        }
    }

    fun navigateToUnavailable() {
        viewState.navigateToDto.value =
            NavigationDto(R.id.payoutCardUnavailableDialog)
    }

    fun clearSavingAmount() {
        viewState.amountFrom.value = null
    }

    /**
     * The saved amount is dropped and the new data is loaded. The first card is then selected
     * unless its status is UNAVAILABLE. If the response has no cards, selectCard still gets null,
     * because a null status is not UNAVAILABLE.
     */
    fun updateFromCardInput(data: PayoutDataResponse) {
        clearSavingAmount()
        DataEntity.load(viewState, data)
        val selectedCard = data.cards?.firstOrNull()
        val validationStatus = selectedCard?.validationStatus
        if (validationStatus != CardValidationStatus.UNAVAILABLE) {
            selectCard(selectedCard)
        }
    }

    fun updateFromSelectCard(selectedCardBack: Card?) {
        if (selectedCardBack == null)
            return
        clearSavingAmount()
        val dataResponse = viewState.dataResponse.value
        // The returned Card is matched back to the loaded PayoutDataCard by cardId. If no card
        // matches, selectCard gets null and the selection is cleared through CardsEntity.
        val card =
            dataResponse?.cards?.firstOrNull { it.cardId == selectedCardBack.cardId }
        selectCard(card)
    }

    fun selectActiveInput(isFromActive: Boolean) {
        AmountEntity.selectActiveInput(viewState, isFromActive)
    }

    fun selectCard(card: PayoutDataCard?) {
        CardsEntity.select(viewState, card)
    }

    fun onAllClicked() {
        MinMaxEntity.allClicked(viewState)
    }

    fun onMinClicked() {
        MinMaxEntity.minClicked(viewState)
    }

    fun onMaxClicked() {
        MinMaxEntity.maxClicked(viewState)
    }

    fun setAmountFromText(text: String?) {
        AmountEntity.setAmountFromText(viewState, text)
    }

    fun setAmountToText(text: String?) {
        AmountEntity.setAmountToText(viewState, text)
    }

    /**
     * The screen cannot work without this data, so a failure reports the error and closes the
     * screen.
     */
    private fun loadData() {
        payoutToCardInteractor.getData({ response ->
            DataEntity.load(viewState, response)
        }, {
            onError(it)
            waitAndClose()
        })
    }

    /**
     * A request is skipped when there is no trigger value, when the amount text does not parse,
     * when there is no wallet or wallet currency, or when the amount is zero. For example, an
     * amount text of "0" gives signum 0 and sends no request. The card id may be null.
     */
    private fun loadOffer(value: Unit?) {
        if (value == null) {
            return
        }
        val amountFrom = viewState.amountFromText.value?.toBigDecimalSafe() ?: return
        val wallet = viewState.selectedWallet.value ?: return
        val walletCurrency = wallet.currency ?: return
        val cardId = viewState.selectedCard.value?.cardId
        if (amountFrom.signum() == 0)
            return

        // The flag is raised before the request, and the running offer updater is stopped so that
        // it does not run alongside this request. OfferEntity's success and error handlers receive
        // the result.
        viewState.offerIsUpdating.value = true
        OfferEntity.stopOfferUpdater(viewState)
        val oldResponse = viewState.offerResponse.value
        // There is no stored offer yet, so one is created. After that, each reload updates the
        // same offer through its offerId.
        if (oldResponse == null) {
            payoutToCardInteractor.createOffer(
                amount = amountFrom,
                cardId = cardId,
                fromCurrency = walletCurrency,
                toCurrency = viewState.primaryCurrency,
                callback = { data ->
                    OfferEntity.offerLoadSuccess(viewState, data)
                },
                errorCallback = { error ->
                    OfferEntity.offerLoadError(viewState, error)
                })
        } else {
            payoutToCardInteractor.updateOffer(
                oldResponse.offerId,
                cardId = cardId,
                amount = amountFrom,
                fromCurrency = walletCurrency,
                toCurrency = viewState.primaryCurrency,
                callback = { data ->
                    OfferEntity.offerLoadSuccess(viewState, data)
                },
                errorCallback = { error ->
                    OfferEntity.offerLoadError(viewState, error)
                })
        }
    }

    private fun loadProfile() {
        val profileLiveData = viewState.profile
        // The cache is refused here so that fresh data is fetched. postValue hands the result to
        // the LiveData asynchronously, and it can also be called off the main thread.
        profileInteractor.getProfile(
            cachedValueAcceptable = false,
            callback = { data ->
                profileLiveData.postValue(data)
            })
    }

    private fun loadWallets() {
        commonWalletsInteractor.getCachedWallets({ response ->
            viewState.allWallets.value = response
        }, {
            onError(it)
            waitAndClose()
        })
    }

    /**
     * A profile that has completed KYC_1 is checked against its KYC2 status; any other profile,
     * including a missing one, is checked against KYC1. Both branches store the fetched status and
     * merge its reason into kycLimitsDto before calling onLimitChecked.
     */
    internal fun checkKycLimit(onLimitChecked: () -> Unit) {
        val profile = viewState.profile.value
        if (profile?.completedKycLevelList != null && profile.completedKycLevelList!!.contains(
                KycLevel.KYC_1
            )
        ) {
            kyc2Interactor.getKyc2 { kyc2 ->
                viewState.kyc2.value = kyc2
                val kycLimitStatusEntity = Kyc2StatusEntity.getDto(null, kyc2)
                val inactiveReason = kycLimitStatusEntity.inactiveReason
                val message = kycLimitStatusEntity.rejectedFormattedMessage.orEmpty()
                setKycLimitsInfo(inactiveReason, message)
                onLimitChecked()
            }
        } else {
            kyc1Interactor.getKyc1 { kyc1 ->
                viewState.kyc1.value = kyc1
                val kycLimitStatusEntity = Kyc1StatusEntity.getDto(null, kyc1)
                val inactiveReason = kycLimitStatusEntity.inactiveReason
                val message = kycLimitStatusEntity.rejectedFormattedMessage.orEmpty()
                setKycLimitsInfo(inactiveReason, message)
                onLimitChecked()
            }
        }
    }

    private fun setKycLimitsInfo(
        inactiveReason: InactiveReason?,
        message: String
    ) {
        // Only an existing kycLimitsDto is changed, and only by a real inactive reason. A None or
        // null reason from the KYC status leaves the reason set by the limit check in place.
        if (viewState.kycLimitsDto.value != null && inactiveReason != null && inactiveReason != InactiveReason.None) {
            viewState.kycLimitsDto.value!!.rejectedFormattedMessage = message
            viewState.kycLimitsDto.value!!.inactiveReason = inactiveReason
        }
    }

    /** Button Buy logic */
    fun onBuyButtonClick() {
        // The button shows loading only after the early returns below.
        val amountFrom = viewState.amountFromText.value?.toBigDecimalSafe() ?: return
        // These guards match loadOffer's, so a buy press with an unusable amount, wallet or
        // currency does nothing.
        val wallet = viewState.selectedWallet.value ?: return
        val walletCurrency = wallet.currency ?: return
        val cardId = viewState.selectedCard.value?.cardId
        if (amountFrom.signum() == 0)
            return
        // Returns unless an offer was already created by loadOffer.
        val oldResponse = viewState.offerResponse.value ?: return
        // The loading flag is cleared on every path below: directly before confirmation, at the
        // end of verifyKycLevels, when KYC is needed, or by buyError.
        viewState.isBuyButtonLoad.value = true
        viewState.offerIsUpdating.value = true
        OfferEntity.stopOfferUpdater(viewState)
        // Buying goes through a chain of calls, each running inside the previous callback: update
        // the offer, get the profile (a cached one is accepted), then verify the operation's KYC
        // level. A failure at any step goes to buyError.
        payoutToCardInteractor.updateOffer(
            oldResponse.offerId, cardId = cardId,
            amount = amountFrom,
            fromCurrency = walletCurrency,
            toCurrency = viewState.primaryCurrency,
            callback = { data ->
                OfferEntity.offerLoadSuccess(viewState, data)
                OfferEntity.stopOfferUpdater(viewState)
                profileInteractor.getSingleProfile(
                    cachedValueAcceptable = true,
                    callback = {
                        viewState.profile.value = it
                        operationKycVerificationInteractor.verifyOperationKycLevelVM(
                            callback = { response ->
                                val operationKycLevelDto =
                                    OperationKycLevelVerificationEntity.apply(
                                        it,
                                        response,
                                        OperationSettingsData(viewState.operationName)
                                    )
                                viewState.operationKycLevelDto.value = operationKycLevelDto
                                if (operationKycLevelDto?.inactiveReason == InactiveReason.None) {
                                    // If the KYC level is sufficient and the refreshed offer can
                                    // be executed, the flow moves straight to confirmation.
                                    // Otherwise the limits are checked.
                                    if (viewState.offerResponse.value != null && viewState.offerResponse.value!!.possibleToExecute) {
                                        viewState.isBuyButtonLoad.value = false
                                        showConfirmationScreen()
                                    } else {
                                        verifyKycLevels()
                                    }
                                } else {
                                    viewState.showNeedKyc.value = Unit
                                    viewState.isBuyButtonLoad.value = false
                                }
                            },
                            errorCallback = buyError
                        )
                    },
                    error = buyError
                )
            },
            errorCallback = buyError
        )
    }

    /**
     * This relies on the buy path having already set the profile and operationKycLevelDto, because
     * both are dereferenced with !!. A comma in the "to" amount is replaced by a dot before
     * parsing, so "12,5" becomes 12.5. Text that does not parse goes to buyError with a generic
     * message.
     */
    internal fun verifyKycLevels() {
        kycLimitInteractor.verifyKycLimitKycLevel(
            callback = { response ->
                val amountText = viewState.amountToText.value?.replace(",", ".") ?: ""
                val amountToDouble = amountText.toDoubleOrNull()
                if (amountToDouble == null) {
                    buyError.onResponseError(
                        ApiError(SyrotraTransactions.getString(R.string.error_something_went_wrong))
                    )
                    return@verifyKycLimitKycLevel
                }
                val profile = viewState.profile.value!!
                val ofr = viewState.offerResponse.value
                val offerResponse = ofr?.limit
                val constraint = viewState.operationKycLevelDto.value!!.constraint

                val kycLimitsDto = KycLimitsEntity.apply2(
                    amountToDouble,
                    response,
                    profile,
                    offerResponse,
                    constraint,
                    null
                )
                viewState.kycLimitsDto.value = kycLimitsDto
                checkKycLimit {
                    if (viewState.kycLimitsDto.value?.inactiveReason == InactiveReason.None) {
                        showConfirmationScreen()
                    } else {
                        viewState.showKycLimitDialog.value = Unit
                    }
                    viewState.isBuyButtonLoad.value = false
                }
            },
            errorCallback = buyError
        )
    }

    /**
     * If the offer, data, wallet or card is missing, this returns without navigating. A missing
     * amount text is sent as an empty string.
     */
    internal fun showConfirmationScreen() {
        val initDto = PayoutToCardConfirmationInitDto(
            payoutOfferResponse = viewState.offerResponse.value ?: return,
            data = viewState.dataResponse.value ?: return,
            selectedWallet = viewState.selectedWallet.value ?: return,
            selectedCard = viewState.selectedCard.value ?: return,
            sumFrom = viewState.amountFromText.value?.replace(",", ".") ?: "",
            sumTo = viewState.amountToText.value?.replace(",", ".") ?: "",
        )
        val bundle = Bundle()
        bundle.putSerializable("ARG_INIT_DTO", initDto)
        // This is set before navigateToDto, so observers see that confirmation was reached before
        // the navigation request.
        viewState.navigatedToConfirmScreen.value = Unit
        viewState.navigateToDto.value =
            NavigationDto(R.id.payoutToCardConfirmationFragment, bundle)
    }

    /**
     * Kotlin initializes properties in declaration order, so this is assigned after the init
     * block. It is only read inside the buy callbacks. It reports the error through OfferEntity
     * and stops the button's loading indicator.
     */
    private val buyError =
        object : JICommonNetworkErrorResponse {
            override fun onResponseError(error: ApiError) {
                OfferEntity.offerLoadError(viewState, error)
                viewState.isBuyButtonLoad.value = false
            }
        }
}
