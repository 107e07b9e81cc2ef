/*
 * Drives the exchange confirmation screen: it refreshes the pending exchange offer, pays it,
 * reports the result to analytics and navigates to the shared operation result screen. The view
 * state is shared between these steps: init fills it through InitEntity, updateOffer and
 * showSuccessScreen read its cached offerResponse, and OfferEntity.offerLoadSuccess writes
 * refreshed offers back into it. Offer reloads run through offerLoader, which maps each
 * offerUpdater emission to updateOffer. createTransfer pays the cached offer and picks the result
 * screen from the returned status. The injected exchangeInteractor must be set before
 * setupInteractors runs, which is why injection comes first in init.
 */
package com.syrotra.transactions.screens.exchange.confirmation.presentation

import android.os.Bundle
import androidx.lifecycle.Transformations
import com.syrotra.common.data.api.exchange.offer.ExchangeOfferResponse
import com.syrotra.common.data.api.exchange.pay.ExchangePayOfferResponse
import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.ExchangeEventArgs
import com.syrotra.common.screens.operationResult.domain.dto.CommonOperationResult
import com.syrotra.common.screens.operationResult.domain.dto.OperationErrorData
import com.syrotra.common.screens.operationResult.domain.dto.OperationResultData
import com.syrotra.common.screens.operationResult.domain.dto.OperationResultType
import com.syrotra.common.screens.operationResult.domain.dto.ResultStyle
import com.syrotra.common.screens.operationResult.presentation.OperationResultFeature
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.exchange.confirmation.domain.dto.ExchangeConfirmationBackDto
import com.syrotra.transactions.screens.exchange.confirmation.domain.dto.ExchangeConfirmationInitDto
import com.syrotra.transactions.screens.exchange.confirmation.domain.entity.InitEntity
import com.syrotra.transactions.screens.exchange.confirmation.domain.entity.OfferEntity
import com.syrotra.transactions.screens.exchange.main.domain.interactor.ExchangeInteractor
import java.math.BigDecimal
import java.util.Locale

class ExchangeConfirmationViewModel : CommonViewModel<ExchangeConfirmationViewState>() {
    init {
        // This must run before setupInteractors, because exchangeInteractor is lateinit and
        // reading it before injection throws UninitializedPropertyAccessException.
        viewModelComponent.inject(this)

        setupInteractors(exchangeInteractor)

        // Every offerUpdater emission reloads the current offer
        viewState.offerLoader = Transformations.map(viewState.offerUpdater) {
            // Transformations.map only evaluates while offerLoader has an active observer, so the
            // reload happens only when the screen observes offerLoader.
            updateOffer()
        }
    }

    /**
     * Resets backDto to a fresh ExchangeConfirmationBackDto before navigating. A null errorMessage
     * is allowed, as when createTransfer gets an unrecognised status.
     */
    internal fun showFailScreen(errorMessage: String?) {
        viewState.backDto = ExchangeConfirmationBackDto()
        showOperationResult(
            CommonOperationResult(
                feature = OperationResultFeature.Exchange,
                errorData = OperationErrorData(
                    errorMessage = errorMessage
                )
            )
        )
    }

    /**
     * The result travels as a Serializable under
     * OperationResultFragment.ARG_COMMON_OPERATION_RESULT, which the result fragment reads back.
     */
    private fun showOperationResult(operationResult: CommonOperationResult) {
        navigationManager.navigateTo(
            R.id.operationResultFragment,
            Bundle().apply {
                putSerializable(
                    OperationResultFragment.ARG_COMMON_OPERATION_RESULT,
                    operationResult
                )
            })
    }

    /**
     * Builds the result from the cached offer, not from the pay response. If offerResponse is
     * null, nothing is shown and no navigation happens. For example, source 0.5 BTC and target 100
     * USD give the subtitle "BTC → USD", fee 100 USD and exchange 0.5 BTC.
     */
    internal fun showSuccessScreen(isSuccess: Boolean) {
        viewState.offerResponse.value?.let { exchangeOfferResponse ->
            val subTitle =
                "${exchangeOfferResponse.sourceCurrencyAmount?.currencyCode} → ${exchangeOfferResponse.targetCurrencyAmount?.currencyCode}"
            // The fee fields come from the target side and the exchange fields from the source
            // side. Missing amounts fall back to zero and missing codes to
            // CryptoCurrencyType.defaultCurrency.
            val feeAmount = exchangeOfferResponse.targetCurrencyAmount?.amount ?: BigDecimal.ZERO
            val feeCurrency = exchangeOfferResponse.targetCurrencyAmount?.currencyCode
                ?: CryptoCurrencyType.defaultCurrency
            val exchangeAmount =
                exchangeOfferResponse.sourceCurrencyAmount?.amount ?: BigDecimal.ZERO
            val exchangeCurrency = exchangeOfferResponse.sourceCurrencyAmount?.currencyCode
                ?: CryptoCurrencyType.defaultCurrency
            val data = OperationResultData(
                title = SyrotraTransactions.getString(R.string.exchange),
                subTitle = subTitle,
                feeAmount = feeAmount,
                feeCurrency = feeCurrency,
                exchangeAmount = exchangeAmount,
                exchangeCurrency = exchangeCurrency,
                resultType = if (isSuccess) ResultStyle.Income else ResultStyle.Pending,
            )
            // A pending outcome carries the same data in failData with ResultStyle.Pending, while
            // success uses successData with ResultStyle.Income.
            val commonOperationResult = if (isSuccess) {
                CommonOperationResult(
                    feature = OperationResultFeature.Exchange,
                    successData = data
                )
            } else {
                CommonOperationResult(
                    feature = OperationResultFeature.Exchange,
                    failData = data
                )
            }
            showOperationResult(commonOperationResult)
        }
    }

    /**
     * Re-requests the offer only when offerId and both sides' amount and currency code are all
     * present. If any is null, no request is made and loading is never started. Both callbacks
     * call onFinishLoading, balancing the single onStartLoading.
     */
    private fun updateOffer() {
        viewState.offerResponse.value?.let { exchangeOfferResponse ->
            exchangeOfferResponse.offerId?.let { offerId ->
                exchangeOfferResponse.sourceCurrencyAmount?.amount?.let { sourceAmount ->
                    exchangeOfferResponse.sourceCurrencyAmount?.currencyCode?.let { sourceCurrency ->
                        exchangeOfferResponse.targetCurrencyAmount?.amount?.let { targetAmount ->
                            exchangeOfferResponse.targetCurrencyAmount?.currencyCode?.let { targetCurrency ->
                                onStartLoading()
                                exchangeInteractor.updateOffer(
                                    offerId,
                                    sourceAmount,
                                    targetAmount,
                                    sourceCurrency,
                                    targetCurrency,
                                    object :
                                        JICommonNetworkResponse<ExchangeOfferResponse> {
                                            override fun onResponseSuccess(response: ExchangeOfferResponse) {
                                                // Writes the refreshed response into the view state
                                                // so later reads of offerResponse see it.
                                                OfferEntity.offerLoadSuccess(viewState, response)
                                                onFinishLoading()
                                            }
                                        },
                                    object : JICommonNetworkErrorResponse {
                                        override fun onResponseError(e: ApiError) {
                                            onError(e)
                                            onFinishLoading()
                                        }
                                    })
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViewState(): ExchangeConfirmationViewState = ExchangeConfirmationViewState()
    /**
     * Requires the cached offer to have a non-null offerId. If offerResponse is null, no request
     * is sent and no loading starts.
     */
    fun createTransfer() {
        viewState.offerResponse.value?.let {
            onStartLoading()
            exchangeInteractor.createTransfer(
                it.offerId!!,
                object : JICommonNetworkResponse<ExchangePayOfferResponse> {
                    override fun onResponseSuccess(response: ExchangePayOfferResponse) {
                        onFinishLoading()

                        // The currency reported to analytics is the wallet's fiat customerCurrency
                        // or the account's currency, with an empty string for null values or any
                        // other payment entity.
                        val currency = when (viewState.paymentEntityTo.value) {
                            is Wallet ->
                                (viewState.paymentEntityTo.value as Wallet).fiat?.customerCurrency ?: ""
                            is Account ->
                                viewState.paymentEntityTo.value?.currency ?: ""
                            else -> ""
                        }

                        // For a wallet, amountTo is scaled by its rate: rate 2.5 and amountTo 4
                        // give 10.0, and a missing rate counts as 1. An account reports amountTo
                        // unchanged. Any other entity reports zero.
                        val amountUSD = when (viewState.paymentEntityTo.value) {
                            is Wallet ->
                                ((viewState.paymentEntityTo.value as Wallet).rate ?: BigDecimal.ONE).multiply(
                                    viewState.amountTo.value ?: BigDecimal.ZERO
                                )

                            is Account ->
                                viewState.amountTo.value

                            else -> BigDecimal.ZERO
                        }

                        // Null amounts become "0" and null currencies become an empty string, so
                        // the event always receives strings.
                        val exchangeEventArgs = ExchangeEventArgs(
                            viewState.amountTo.value?.toString() ?: BigDecimal.ZERO.toString(),
                            viewState.currencyTo.value ?: "",
                            viewState.amountFrom.value?.toString() ?: BigDecimal.ZERO.toString(),
                            viewState.currencyFrom.value ?: "",
                            amountUSD.toString(),
                            currency
                        )

                        // The analytics event is sent on every successful response, before the
                        // status is inspected, so pending and unknown statuses are reported too.
                        analyticsPresenter.sendEvent(
                            AnalyticEvents.FEATURE_EXCHANGE_DONE,
                            AnalyticsType.AMPLITUDE_AND_VERO,
                            exchangeEventArgs
                        )

                        // The status is upper-cased with the English locale so the match does not
                        // depend on the device locale. For example, "pending" becomes "PENDING"
                        // and shows the pending screen, while a null or unrecognised status shows
                        // the fail screen with no message.
                        when (response.status?.toUpperCase(Locale.ENGLISH)) {
                            OperationResultType.SUCCESS.name -> {
                                showSuccessScreen(true)
                            }
                            OperationResultType.PENDING.name -> {
                                showSuccessScreen(false)
                            }
                            else -> {
                                showFailScreen(null)
                            }
                        }
                    }
                },
                object : JICommonNetworkErrorResponse {
                    // A network error ends loading and shows the fail screen with the ApiError
                    // message. No analytics event is sent on this path.
                    override fun onResponseError(e: ApiError) {
                        onFinishLoading()
                        showFailScreen(e.message)
                    }
                })
        }
    }

    fun init(initDto: ExchangeConfirmationInitDto) {
        // Copies the navigation arguments into the view state through InitEntity.
        InitEntity.apply(viewState, initDto)
    }

    /**
     * Assigned by viewModelComponent.inject inside init.
     */
    lateinit var exchangeInteractor: ExchangeInteractor
}
