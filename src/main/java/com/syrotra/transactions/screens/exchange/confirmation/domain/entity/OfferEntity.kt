/*
 * Runs the offer validity cycle on the shared view state. A loaded offer is published, and a
 * one-second ticker then advances a progress counter. When the counter reaches validSeconds, the
 * ticker is disposed and offerUpdater is signalled so the offer can be refreshed.
 */
package com.syrotra.transactions.screens.exchange.confirmation.domain.entity

import com.syrotra.common.data.api.exchange.offer.ExchangeOfferResponse
import com.syrotra.transactions.screens.exchange.confirmation.presentation.ExchangeConfirmationViewState

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

internal object OfferEntity {
    // Remaining offer validity as "mm:ss"
    fun formatRemainingTime(viewState: ExchangeConfirmationViewState, time: Long): String {
        // Falls back to 30 seconds when no validity is set; with validSeconds 90 and time 25, left
        // is 65, giving "01:05".
        val valid = viewState.validSeconds.value ?: 30
        val left = valid - time
        return String.format("%02d:%02d", left / 60, left - 60 * (left / 60))
    }

    fun offerLoadSuccess(viewState: ExchangeConfirmationViewState, response: ExchangeOfferResponse?) {
        viewState.offerResponse.postValue(response)
        viewState.offerIsUpdating.postValue(false)
        startOfferUpdater(viewState)
    }

    fun startOfferUpdater(viewState: ExchangeConfirmationViewState) {
        viewState.offerUpdateProgressValue.postValue(0)
        // Disposing the previous subscription first keeps a single ticker running.
        viewState.offerProgressUpdater?.dispose()
        viewState.offerProgressUpdater =
            Observable.interval(1, TimeUnit.SECONDS)
                .distinctUntilChanged()
                .subscribe {
                    updateOfferLoadProgress(viewState)
                }
    }

    fun stopOfferUpdater(viewState: ExchangeConfirmationViewState) {
        viewState.offerUpdateProgressValue.postValue(0)
        viewState.offerProgressUpdater?.dispose()
        viewState.offerProgressUpdater = null
    }

    fun updateOfferLoadProgress(viewState: ExchangeConfirmationViewState) {
        // Without a limit, each tick returns early while the ticker keeps running.
        val valueMax = viewState.validSeconds.value?.toLong() ?: return
        val newValue = (viewState.offerUpdateProgressValue.value ?: 0L) + 1L
        // Progress restarts at 0, so with validSeconds 30 the refresh signal fires on the
        // thirtieth tick.
        if (newValue == valueMax) {
            stopOfferUpdater(viewState)
            viewState.offerUpdater.postValue(Unit)
        } else viewState.offerUpdateProgressValue.postValue(newValue)
    }
}
