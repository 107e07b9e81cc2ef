/*
 * Runs the currency exchange screen. At construction it injects interactors, wires LiveData
 * transformations on the shared viewState and loads exchange pairs, the profile and the wallets.
 * Input handlers hand off to entity helpers that change the same viewState, and edited or
 * debounced input triggers offer creation or update. On buy, the code fetches the profile,
 * verifies the operation's KYC level and checks KYC limits, then refreshes the offer. If the
 * server reports the offer as executable, it navigates to confirmation; otherwise it fills KYC
 * rejection details and shows a dialog.
 */
package com.syrotra.transactions.screens.exchange.main.presentation

import android.os.Bundle

import androidx.annotation.UiThread
import androidx.lifecycle.Transformations

import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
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
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.exchange.confirmation.domain.dto.ExchangeConfirmationInitDto
import com.syrotra.transactions.screens.exchange.main.domain.dto.ExchangeInitDto
import com.syrotra.transactions.screens.exchange.main.domain.entity.AmountEntity
import com.syrotra.transactions.screens.exchange.main.domain.entity.AmountValidationEntity
import com.syrotra.transactions.screens.exchange.main.domain.entity.DataEntity.load
import com.syrotra.transactions.screens.exchange.main.domain.entity.MinMaxEntity
import com.syrotra.transactions.screens.exchange.main.domain.entity.OfferEntity
import com.syrotra.transactions.screens.exchange.main.domain.entity.OfferEntity.offerLoadError
import com.syrotra.transactions.screens.exchange.main.domain.entity.OfferEntity.offerLoadSuccess
import com.syrotra.transactions.screens.exchange.main.domain.entity.OfferEntity.stopOfferUpdater
import com.syrotra.transactions.screens.exchange.main.domain.entity.WalletsEntity.trySelectPaymentEntities
import com.syrotra.transactions.screens.exchange.main.domain.interactor.ExchangeInteractor

import java.math.BigDecimal

import javax.inject.Inject

class ExchangeViewModel : CommonViewModel<ExchangeViewState>() {

    @Inject
    lateinit var exchangeInteractor: ExchangeInteractor
    @Inject
    lateinit var profileInteractor: ProfileInteractor
    @Inject
    lateinit var commonWalletsInteractor: CommonWalletsInteractor

    @Inject
    lateinit var kycLimitInteractor: KycLimitInteractor
    @Inject
    lateinit var operationKycVerificationInteractor: OperationKycVerificationInteractor
    @Inject
    lateinit var kyc1Interactor: Kyc1Interactor
    @Inject
    lateinit var kyc2Interactor: Kyc2Interactor

    /**
     * Injection has to run first, because every interactor is lateinit and setupInteractors and
     * the load calls would throw on an uninitialized property. Transformations.map results compute
     * only while something observes them, so these four chains do nothing until the view observes
     * walletsChecker, offerLoader, debouncedLoad and amountValidation.
     */
    init {
        getViewModelComponent().inject(this)
        setupInteractors(
            profileInteractor,
            commonWalletsInteractor,
            exchangeInteractor
        )
        viewState.apply {
            walletsChecker = Transformations.map(filteredWallets) { checkWallets(it) }
            offerLoader = Transformations.map(offerUpdater) { loadOffer(it) }
            // A non-null debounced value sets offerUpdater to Unit, which offerLoader maps into
            // loadOffer. Typing therefore ends in an offer request without a direct call.
            debouncedLoad = Transformations.map(debouncedInput) { if (it != null) viewState.offerUpdater.value = Unit }
            amountValidation = Transformations.map(lastUpdatedText) { AmountValidationEntity.validate(this) }
        }
        loadData()
        loadProfile()
        loadWallets()
    }

    fun setup(initDto: ExchangeInitDto) {
        // Only the first dto is kept, so calling setup again on the same ViewModel does not
        // overwrite it.
        if (viewState.initDto.value == null) {
            viewState.initDto.value = initDto
        }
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

    fun onAllClicked() {
        MinMaxEntity.allClicked(viewState)
    }

    fun onMinClicked() {
        MinMaxEntity.minClicked(viewState)
    }

    fun onMaxClicked() {
        MinMaxEntity.maxClicked(viewState)
    }

    /**
     * The buy flow has three nested asynchronous steps: fetch a fresh profile, verify the
     * operation's KYC level against it, then refresh the offer. The profile and
     * operationKycLevelDto stored here are read with !! later in
     * updateExchangeOfferBeforeTransfer, so this order has to stay.
     */
    fun onBuyButtonClick() {
        onStartLoading()
        profileInteractor.getProfile(true,
            callback = { profile ->
                viewState.profile.value = profile

                operationKycVerificationInteractor.verifyOperationKycLevelVM(
                    callback = { operations ->
                        val res = OperationKycLevelVerificationEntity.apply(
                            profile,
                            operations,
                            OperationSettingsData(viewState.operationName)
                        )

                        viewState.operationKycLevelDto.value = res

                        if (res?.inactiveReason == InactiveReason.None) {
                            // InactiveReason.None means the operation is allowed at the user's KYC
                            // level. Any other reason, including a null result, shows the KYC
                            // prompt and ends loading instead.
                            updateExchangeOfferBeforeTransfer()
                        } else {
                            viewState.showNeedKyc.value = Unit
                            onFinishLoading()
                        }
                    },
                    errorCallback = exchangeError
                )

            }
        )
    }

    /**
     * Every !! here assumes the buy flow has already produced an offer response and both payment
     * entities with currencies. Commas become dots before parsing, so text like "12,50" becomes
     * 12.50.
     */
    @UiThread
    internal fun showConfirmationScreen() {
        viewState.navigatedToConfirmScreen.value = Unit
        AmountEntity.saveAmount(viewState)

        val response = viewState.offerResponse.value!!
        val exchangeInit =
            ExchangeConfirmationInitDto(
                exchangeOfferResponse = response,
                offerId = response.offerId,
                amountFrom = (viewState.amountFromText.value?.replace(",", ".") ?: "").toBigDecimalSafe(),
                amountTo = (viewState.amountToText.value?.replace(",", ".") ?: "").toBigDecimalSafe(),
                paymentEntityFrom = viewState.selectedPaymentEntityFrom.value!!,
                paymentEntityTo = viewState.selectedPaymentEntityTo.value!!,
                currencyFrom = viewState.selectedPaymentEntityFrom.value!!.currency!!,
                currencyTo = viewState.selectedPaymentEntityTo.value!!.currency!!
            )
        viewState.navigateToDto.value =
            NavigationDto(
                navId = R.id.exchangeConfirmationFragment,
                navArgs = Bundle().also { it.putSerializable("ARG_INIT_DTO", exchangeInit) })
    }

    /**
     * The method returns without a request when the from amount is missing or unparseable, or when
     * either side lacks an entity or currency. A missing to amount is sent as zero.
     */
    internal fun updateExchangeOfferBeforeTransfer() {
        val amountFrom = viewState.amountFromText.value?.toBigDecimalSafe() ?: return
        val amountTo = viewState.amountToText.value?.toBigDecimalSafe() ?: BigDecimal.ZERO
        val selectedPaymentEntityFrom = viewState.selectedPaymentEntityFrom.value ?: return
        val selectedPaymentEntityTo = viewState.selectedPaymentEntityTo.value ?: return
        val from = selectedPaymentEntityFrom.currency ?: return
        val to = selectedPaymentEntityTo.currency ?: return

        // The limits from the callback are combined with the amount, profile, offer limit and
        // operation constraint into kycLimitsDto. That dto is later amended by setKycLimitsInfo.
        kycLimitInteractor.verifyKycLimitKycLevel({
            viewState.kycLimitsDto.value = KycLimitsEntity.apply2(
                amountFrom.toDouble(),
                it,
                viewState.profile.value!!,
                viewState.offerResponse.value?.limit,
                viewState.operationKycLevelDto.value!!.constraint,
                null
            )

            // A zero amount still records the limits but skips the offer refresh.
            if (amountFrom.signum() == 0) return@verifyKycLimitKycLevel

            exchangeInteractor.updateOffer(
                offerId = viewState.offerResponse.value?.offerId ?: "",
                amountFrom = amountFrom,
                amountTo = amountTo,
                currencyFrom = from,
                currencyTo = to,
                callback = { response ->
                    offerLoadSuccess(viewState, response)
                    stopOfferUpdater(viewState)

                    if (response.possibleToExecute) {
                        showConfirmationScreen()
                    } else {
                        // Before the dialog appears, checkKycLimit writes any KYC rejection reason
                        // and message into kycLimitsDto.
                        checkKycLimit {
                            viewState.showKycLimitDialog.value = Unit
                        }
                    }
                    viewState.isBuyButtonLoad.value = false
                }, errorCallback = exchangeError
            )
        }, exchangeError)
    }

    /**
     * The caller's continuation runs only inside the success callback. Neither KYC request here
     * passes an error callback.
     */
    internal fun checkKycLimit(onLimitChecked: () -> Unit) {
        val profile = viewState.profile.value
        // Users who passed KYC 1 are checked against their KYC 2 status
        if (profile != null && profile.completedKycLevelList?.contains(KycLevel.KYC_1) == true) {
            kyc2Interactor.getKyc2(callback = { kyc2 ->
                viewState.kyc2.value = kyc2
                val kyc2Dto = Kyc2StatusEntity.getDto(null, kyc2)

                setKycLimitsInfo(
                    kyc2Dto.inactiveReason,
                    kyc2Dto.rejectedFormattedMessage ?: ""
                )
                onLimitChecked.invoke()
            })
        } else {
            kyc1Interactor.getKyc1(
                callback = { kyc1 ->
                    viewState.kyc1.value = kyc1
                    val kyc1Dto = Kyc1StatusEntity.getDto(null, kyc1)

                    setKycLimitsInfo(
                        kyc1Dto.inactiveReason,
                        kyc1Dto.rejectedFormattedMessage ?: ""
                    )
                    onLimitChecked.invoke()
                }
            )
        }
    }

    /**
     * The method changes the existing kycLimitsDto object in place and does nothing when that dto
     * is null. A null or None reason leaves the dto as it was.
     */
    private fun setKycLimitsInfo(
        inactiveReason: InactiveReason?,
        rejectedFormattedMessage: String
    ) {
        viewState.kycLimitsDto.value?.also {
            if (inactiveReason != null && inactiveReason != InactiveReason.None) {
                it.rejectedFormattedMessage = rejectedFormattedMessage
                it.inactiveReason = inactiveReason
            }
        }
    }

    /**
     * The amount and offer are cleared first so that no stale offer survives the swap. The same
     * selection path then runs with from and to exchanged.
     */
    fun swap() {
        viewState.clearAmount.value = Unit
        clearOffer()
        trySelectPaymentEntities(
            viewState,
            viewState.selectedPaymentEntityTo.value,
            viewState.selectedPaymentEntityFrom.value
        )
    }

    /**
     * Validation runs directly here rather than waiting for lastUpdatedText to change.
     */
    fun afterRestore() {
        AmountValidationEntity.validate(viewState)
    }

    /**
     * Both texts are set to null through the normal setters and the validation error is cleared.
     * Only the text and error are reset; the offer is left as it is.
     */
    fun clearAmount() {
        setAmountFromText(text = null)
        setAmountToText(text = null)
        viewState.amountValidationError.value = null
    }

    fun clearOffer() {
        OfferEntity.clear(viewState)
    }

    /**
     * The method returns true whether or not the list is empty. The Boolean only gives the mapped
     * LiveData a value to emit.
     */
    private fun checkWallets(wallets: List<Wallet>): Boolean {
        // Nothing to exchange between: report an error and close the screen
        if (wallets.isEmpty()) {
            viewState.errorMessage.value =
                SyrotraCommon.getString(R.string.error_something_went_wrong)
            waitAndClose()
        }
        return true
    }

    /**
     * If the exchange pairs fail to load, the code reports the error and closes the screen.
     */
    private fun loadData() {
        exchangeInteractor.getExchangePairs(
            callback = {
                load(viewState, it)
            },
            errorCallback = {
                onError(it)
                waitAndClose()
            }
        )
    }

    /**
     * A null trigger value is ignored, so only an explicit Unit from offerUpdater starts a
     * request.
     */
    private fun loadOffer(updated: Unit?) {
        updated ?: return
        val fromText =
            viewState.amountFromText.value ?: return
        val amountFrom = fromText.toBigDecimalSafe() ?: return
        val amountTo = viewState.amountToText.value?.toBigDecimalSafe() ?: BigDecimal.ZERO
        val from = viewState.selectedPaymentEntityFrom.value?.currency ?: return
        val to = viewState.selectedPaymentEntityTo.value?.currency ?: return
        // No request is made for a zero amount.
        if (amountFrom.signum() == 0) return
        // The offer updater is stopped before the request is sent.
        viewState.offerIsUpdating.value = true
        stopOfferUpdater(viewState)

        // The first request creates an offer. Once offerResponse holds one, later requests update
        // it by its offerId.
        if (viewState.offerResponse.value == null) {
            exchangeInteractor.createOffer(
                amountFrom = amountFrom, amountTo = amountTo,
                currencyFrom = from, currencyTo = to,
                callback = {
                    offerLoadSuccess(
                        viewState, it
                    )
                }, errorCallback = {
                    offerLoadError(viewState, it)
                }
            )
        } else {
            exchangeInteractor.updateOffer(
                offerId = viewState.offerResponse.value!!.offerId!!,
                amountFrom = amountFrom, amountTo = amountTo,
                currencyFrom = from, currencyTo = to,
                callback = {
                    offerLoadSuccess(
                        viewState, it
                    )
                }, errorCallback = {
                    offerLoadError(
                        viewState, it
                    )
                }
            )
        }
    }

    /**
     * postValue can be called from any thread, while the other callbacks in this class use value
     * directly.
     */
    private fun loadProfile() {
        profileInteractor.getProfile(true, callback = {
            viewState.profile.postValue(it)
        })
    }

    /**
     * The cached wallets go into walletResponse, and a failure closes the screen as loadData does.
     */
    private fun loadWallets() {
        commonWalletsInteractor.getSingleCachedWallets(
            callback = {
                viewState.walletResponse.value = it
            },
            errorResponse = {
                onError(it)
                waitAndClose()
            }
        )
    }

    /**
     * The current To entity is kept, and only the From side is replaced.
     */
    fun selectPaymentEntityFrom(peFrom: IPaymentEntity) {
        trySelectPaymentEntities(viewState, peFrom, viewState.selectedPaymentEntityTo.value)
    }

    /**
     * The current From entity is kept, and only the To side is replaced.
     */
    fun selectPaymentEntityTo(peTo: IPaymentEntity) {
        trySelectPaymentEntities(viewState, viewState.selectedPaymentEntityFrom.value, peTo)
    }

    override fun initViewState(): ExchangeViewState = ExchangeViewState()

    /**
     * The buy flow uses this error handler in several places. It routes the error through
     * offerLoadError and clears the buy button's loading state.
     */
    private val exchangeError = object : JICommonNetworkErrorResponse {
        override fun onResponseError(e: ApiError) {
            offerLoadError(viewState, e)
            viewState.isBuyButtonLoad.value = false
        }
    }
}
