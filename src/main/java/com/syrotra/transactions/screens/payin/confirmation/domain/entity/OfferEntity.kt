/*
 * Runs the countdown that decides when an offer expires. A loaded offer is stored and a one-second
 * ticker is started. Each tick raises the progress value, and when it reaches validSeconds the
 * ticker is disposed and offerUpdater emits Unit so the offer can be reloaded.
 */
package com.syrotra.transactions.screens.payin.confirmation.domain.entity

import com.syrotra.common.data.api.payIn.dto.offer.PayInOfferResponse
import com.syrotra.transactions.screens.payin.confirmation.presentation.PayinConfirmationViewState

import java.util.concurrent.TimeUnit

import io.reactivex.Observable

internal object OfferEntity {

    fun formatRemainingTime(viewState: PayinConfirmationViewState, time: Long): String {
        // Missing validSeconds counts as 30. The division by 60 gives whole minutes: total 90 and
        // time 5 leave 85, which prints as "01:25".
        val total = viewState.validSeconds.value ?: 30
        val numSeconds = total - time
        val seconds = numSeconds / 60
        val secondsLeft = numSeconds - seconds * 60
        return String.format("%02d:%02d", seconds, secondsLeft)
    }

    fun offerLoadSuccess(viewState: PayinConfirmationViewState, response: PayInOfferResponse?) {
        viewState.offerResponse.postValue(response)
        viewState.offerIsUpdating.postValue(false)
        startOfferUpdater(viewState)
    }

    fun startOfferUpdater(viewState: PayinConfirmationViewState) {
        viewState.offerUpdateProgressValue.postValue(0)
        // The previous subscription is disposed first, so repeated starts never leave two tickers
        // running. Observable.interval ticks off the main thread, so values are posted rather than
        // set directly.
        viewState.offerProgressUpdater?.dispose()
        viewState.offerProgressUpdater =
            Observable.interval(1L, TimeUnit.SECONDS)
                .distinct()
                .subscribe { updateOfferLoadProgress(viewState) }
    }

    fun stopOfferUpdater(viewState: PayinConfirmationViewState) {
        viewState.offerUpdateProgressValue.postValue(0)
        viewState.offerProgressUpdater?.dispose()
        viewState.offerProgressUpdater = null
    }

    fun updateOfferLoadProgress(viewState: PayinConfirmationViewState) {
        // Each tick does nothing until validSeconds is known. With 30, ticks post 1 to 29, and the
        // thirtieth tick stops the ticker instead of posting 30.
        val valid = viewState.validSeconds.value ?: return
        var progress = viewState.offerUpdateProgressValue.value ?: 0L
        progress++
        if (progress == valid.toLong()) {
            stopOfferUpdater(viewState)
            viewState.offerUpdater.postValue(Unit)
        } else {
            viewState.offerUpdateProgressValue.postValue(progress)
        }
    }
}
