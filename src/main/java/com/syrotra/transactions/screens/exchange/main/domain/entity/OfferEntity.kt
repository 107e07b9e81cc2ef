/*
 * Runs a one-second countdown that tracks how long the current exchange offer stays valid, with
 * all state kept in ExchangeViewState. A loaded offer or a load error starts an interval timer
 * whose ticks arrive on the main thread. Each tick raises offerUpdateProgressValue until it
 * reaches validSeconds. At that point the timer stops and Unit is pushed into offerUpdater to ask
 * for a new offer. The single live timer is held in offerProgressUpdater, which starting and
 * stopping both replace.
 */
package com.syrotra.transactions.screens.exchange.main.domain.entity

import com.syrotra.common.data.api.exchange.offer.ExchangeOfferResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeViewState

import java.util.concurrent.TimeUnit

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object OfferEntity {
    fun clear(viewState: ExchangeViewState) {
        viewState.offerResponse.value = null
        stopOfferUpdater(viewState)
    }

    fun offerLoadError(viewState: ExchangeViewState, error: ApiError) {
        viewState.error.value = error
        viewState.offerIsUpdating.value = false
        startOfferUpdater(viewState)
    }

    fun offerLoadSuccess(viewState: ExchangeViewState, response: ExchangeOfferResponse) {
        viewState.offerIsUpdating.value = false
        // The offer is stored and the timer started only when amountFromText is non-null and
        // non-empty; otherwise the response is dropped and no countdown runs.
        viewState.amountFromText.value?.let { if (!it.isEmpty()) {
            viewState.offerResponse.value = response
            startOfferUpdater(viewState)
        } }
    }

    fun startOfferUpdater(viewState: ExchangeViewState) {
        viewState.offerUpdateProgressValue.value = 0

        // Disposing the earlier subscription first keeps one timer alive, so progress rises by one
        // per second rather than once per running timer.
        viewState.offerProgressUpdater?.dispose()
        viewState.offerProgressUpdater = Observable
                .interval(1, TimeUnit.SECONDS)
                .distinct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateOfferLoadProgress(viewState)
                }
    }

    fun stopOfferUpdater(viewState: ExchangeViewState) {
        // Runs clearInteractor, if one is set, before the progress and timer are reset.
        viewState.clearInteractor?.invoke()
        viewState.offerUpdateProgressValue.value = 0
        viewState.offerProgressUpdater?.dispose()
        viewState.offerProgressUpdater = null
    }

    // Advances the progress by one second; when the offer's validity runs out, stops the timer and requests a new offer
    fun updateOfferLoadProgress(viewState: ExchangeViewState) {
        viewState.validSeconds.value?.let {
            val currenProgressValue = (viewState.offerUpdateProgressValue.value ?: 0L) + 1
            // With validSeconds 30, ticks store 1 to 29; the thirtieth tick stops the timer and
            // requests a new offer instead of storing 30.
            if (currenProgressValue == it) {
                stopOfferUpdater(viewState)
                viewState.offerUpdater.value = Unit
            } else {
                viewState.offerUpdateProgressValue.value = currenProgressValue
            }
        }
    }
}
