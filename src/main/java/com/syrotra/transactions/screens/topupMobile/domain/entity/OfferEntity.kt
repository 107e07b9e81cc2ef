/*
 * Tracks how long the current top-up offer stays valid, using fields in the shared view state. A
 * successful create or update clears the updating flag, stores and applies the response, then
 * restarts a ticker that fires each second on the main thread. Each tick raises a progress
 * counter. When the counter reaches the valid seconds, the ticker stops and offerUpdater emits
 * Unit so an observer can fetch a fresh offer. Starting a ticker disposes the previous
 * subscription first, so each view state runs at most one ticker.
 */
package com.syrotra.transactions.screens.topupMobile.domain.entity

import com.syrotra.common.domain.dto.ApiError
import com.syrotra.transactions.common.data.api.topupMobile.createOffer.CreateTopupMobileOfferResponse
import com.syrotra.transactions.common.data.api.topupMobile.updateOffer.UpdateTopupMobileOfferResponse
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewState

import java.util.concurrent.TimeUnit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

object OfferEntity {
    fun clear(viewState: TopupMobileViewState) {
        viewState.createOfferResponse.value = null

        stopOfferUpdater(viewState)
    }

    fun offerCreationSuccess(
        viewState: TopupMobileViewState,
        response: CreateTopupMobileOfferResponse
    ) {
        viewState.offerIsUpdating.value = false
        viewState.createOfferResponse.value = response

        // The response is applied before the countdown restarts, so progress begins at 0 for the
        // new offer.
        CreateTopupOrderEntity.apply(viewState, response)
        startOfferUpdater(viewState)
    }

    fun offerUpdateSuccess(
        viewState: TopupMobileViewState,
        response: UpdateTopupMobileOfferResponse
    ) {
        viewState.offerIsUpdating.value = false
        viewState.updateOfferResponse.value = response

        UpdateTopupOfferEntity.apply(viewState, response)
        startOfferUpdater(viewState)
    }

    /**
     * The error path stores the error and clears the updating flag but leaves any running ticker
     * untouched.
     */
    fun offerLoadError(viewState: TopupMobileViewState, error: ApiError) {
        viewState.error.value = error
        viewState.offerIsUpdating.value = false
    }

    fun startOfferUpdater(viewState: TopupMobileViewState) {
        viewState.offerUpdateProgressValue.value = 0
        // Disposing first stops two intervals from raising the same counter twice per second.
        viewState.offerProgressUpdater?.dispose()
        // Ticks once per second and advances the offer validity progress
        viewState.offerProgressUpdater = Observable.interval(1L, TimeUnit.SECONDS)
            .distinct()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateOfferLoadProgress(viewState) }
    }

    fun stopOfferUpdater(viewState: TopupMobileViewState) {
        viewState.offerUpdateProgressValue.value = 0
        viewState.offerProgressUpdater?.dispose()
        viewState.offerProgressUpdater = null
    }

    fun updateOfferLoadProgress(viewState: TopupMobileViewState) {
        val validSeconds = viewState.validSeconds.value ?: 30L // Задержка 30 секунд для таймера
        // With validSeconds 30 and progress 29, the counter becomes 30 and matches, so the ticker
        // stops and progress resets to 0. With progress 5, the counter becomes 6 and is stored.
        val counter = (viewState.offerUpdateProgressValue.value ?: 0L) + 1L

        if (counter == validSeconds) {
            stopOfferUpdater(viewState)
            // Unit carries no data; the emission itself is the signal to refresh.
            viewState.offerUpdater.value = Unit
        } else {
            viewState.offerUpdateProgressValue.value = counter
        }
    }
}
