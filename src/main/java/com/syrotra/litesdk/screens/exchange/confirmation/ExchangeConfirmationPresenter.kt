/*
 * Drives the exchange confirmation screen by counting down how long the current offer stays valid,
 * refreshing the offer when the count reaches zero, and paying it when the user confirms. All
 * screen state lives in one ExchangeConfirmationViewModel, which the view reads through
 * getViewModel. onViewCreated attaches the view and starts the first countdown from the offer
 * response, so that response must already be set. Interactor callbacks deliver the network
 * results, update the view, and restart or stop the timer.
 */
package com.syrotra.litesdk.screens.exchange.confirmation

import com.syrotra.litesdk.screens.common.data.api.exchange.offer.ExchangeOfferResponse
import com.syrotra.litesdk.screens.common.data.api.exchange.pay.ExchangePayOfferResponse
import com.syrotra.litesdk.screens.common.domain.dto.ApiError
import com.syrotra.litesdk.screens.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.litesdk.screens.common.domain.dto.JICommonNetworkResponse
import com.syrotra.litesdk.screens.common.domain.interactors.CommonInteractor
import com.syrotra.litesdk.screens.common.presentation.analytics.AnalyticEvents
import com.syrotra.litesdk.screens.common.presentation.analytics.AnalyticsType
import com.syrotra.litesdk.screens.common.presentation.analytics.ExchangeEventArgs
import com.syrotra.litesdk.screens.common.presentation.presentors.CommonPresenter
import com.syrotra.litesdk.screens.exchange.main.domain.interactor.ExchangeInteractor
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

internal class ExchangeConfirmationPresenter(
    private val exchangeInteractor: ExchangeInteractor
) : CommonPresenter<ExchangeConfirmationContract.View, CommonInteractor>(exchangeInteractor),
    ExchangeConfirmationContract.Presenter {

    /**
     * Subscription of the running countdown; null whenever no countdown is active.
     */
    private var dealTimer: Disposable? = null
    /**
     * Seconds left on the current offer, copied into the view model on every change.
     */
    private var remainingTime = 0
    /**
     * A single instance shared with the view, so both read the same offer, init data and timer
     * values.
     */
    private var viewModel = ExchangeConfirmationViewModel()

    /**
     * Restarts the countdown from the given value, disposing any earlier subscription first so two
     * timers never tick at once.
     */
    private fun startDealTimer(expirationTimeSeconds: Int = 30) {
        stopDealTimer()
        remainingTime = expirationTimeSeconds
        viewModel.remainingDealTimer = remainingTime
        getView()?.startButtonAnimation(remainingTime)
        getView()?.startButtonAnimation(remainingTime)
        getView()?.setTimer(remainingTime)
        // ticks once a second; when the deal expires the offer is requested again
        dealTimer = Flowable.interval(1, TimeUnit.SECONDS).onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                remainingTime--
                viewModel.remainingDealTimer = remainingTime
                getView()?.setTimer(remainingTime)
                // With 30 valid seconds, the counter reaches 0 on the 30th tick, about 30 s after
                // the start, and that triggers the refresh.
                if (remainingTime < 1) {
                    updateExchangeOffer()
                    // Disposing ends the ticking, so the counter does not keep falling while the
                    // refreshed offer is awaited.
                    stopDealTimer()
                }
            })
    }

    /**
     * Asks for a new offer with the same amounts and currencies; a null offerId in the init data
     * makes the call throw.
     */
    private fun updateExchangeOffer() {
        val initDto = viewModel.exchangeConfirmationInitDto
        getView()?.startOfferUpdating()
        exchangeInteractor.updateOffer(
            initDto.offerId!!,
            initDto.amountFrom,
            initDto.amountTo,
            initDto.currencyFrom,
            initDto.currencyTo,
            object : JICommonNetworkResponse<ExchangeOfferResponse> {
                override fun onResponseSuccess(response: ExchangeOfferResponse) {
                    viewModel.exchangeOfferResponse = response
                    getView()?.showRate(viewModel)
                    // The new offer's validity restarts the countdown, and 30 seconds is used when
                    // the response omits it.
                    startDealTimer(response.validSeconds?.toInt() ?: 30)
                    clear()
                    getView()?.stopLoadingUpdating()
                }
            },
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    // No new countdown starts on failure, so the timer stays stopped after it
                    // expires.
                    onError(e)
                    getView()?.stopLoadingUpdating()
                }
            })
    }

    override fun getViewModel() = viewModel

    override fun onViewCreated(exchangeConfirmationFragment: ExchangeConfirmationFragment) {
        setView(exchangeConfirmationFragment)
        // Reads the lateinit offer response, so that response must be assigned before this call.
        startDealTimer(viewModel.exchangeOfferResponse.validSeconds?.toInt() ?: 30)
    }

    override fun stopDealTimer() {
        dealTimer?.dispose()
        dealTimer = null
    }


    override fun payOffer() {
        val commonView = getView()
        // Stopped first so an expiring countdown cannot refresh the offer while the payment is in
        // flight.
        stopDealTimer()
        commonView?.showLoader()
        // Pays the offer from the latest response, which may be a refreshed one; a null offerId
        // throws.
        exchangeInteractor.createTransfer(
            viewModel.exchangeOfferResponse.offerId!!,
            object : JICommonNetworkResponse<ExchangePayOfferResponse> {
                override fun onResponseSuccess(response: ExchangePayOfferResponse) {
                    getView()?.hideLoader()
                    getAnalyticsPresenter().apply {
                        // The value in customer currency is walletTo.rate times amountTo, with the
                        // rate defaulting to 1: a rate of 2.5 and an amountTo of 4 give "10.0". A
                        // missing fiat currency is sent as an empty string.
                        val exchangeEventArgs = ExchangeEventArgs(
                            viewModel.exchangeConfirmationInitDto.amountTo.toString(),
                            viewModel.exchangeConfirmationInitDto.currencyTo,
                            viewModel.exchangeConfirmationInitDto.amountFrom.toString(),
                            viewModel.exchangeConfirmationInitDto.currencyFrom,
                            ((viewModel.exchangeConfirmationInitDto.walletTo.rate
                                ?: BigDecimal.ONE) * viewModel.exchangeConfirmationInitDto.amountTo)
                                .toString(),
                            viewModel.exchangeConfirmationInitDto.walletTo.fiat?.customerCurrency
                                ?: ""
                        )
                        sendEvent(
                            AnalyticEvents.FEATURE_EXCHANGE_DONE,
                            AnalyticsType.AMPLITUDE_AND_FLURRY,
                            exchangeEventArgs
                        )
                    }
                    getView()?.showSuccessScreen()
                }
            },
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    // The error message may be null and is passed on as it is.
                    getView()?.showFailScreen(e.message)
                }
            })
    }
}
