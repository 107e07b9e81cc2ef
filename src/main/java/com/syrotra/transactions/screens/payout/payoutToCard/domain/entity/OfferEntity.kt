/*
 * Runs the fee-offer lifecycle and a once-per-second countdown that asks for a fresh offer when
 * the current one expires. Both load outcomes clear the updating flag and restart the countdown.
 * Each tick advances offerUpdateProgressValue on the main thread until it equals validSeconds. At
 * that point the ticker is stopped and offerUpdater is signalled.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.domain.entity

import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewState

import java.util.concurrent.TimeUnit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

object OfferEntity {

    fun offerLoadSuccess(
        viewState: PayoutToCardViewState,
        response: PayoutToCardOfferResponse
    ) {
        viewState.offerIsUpdating.value = false
        when {
            // If the amount was cleared while the request was in flight, the response is dropped
            // and no countdown starts.
            viewState.amountFromText.value.isNullOrEmpty() -> {
                return
            }
            else -> {
                viewState.offerResponse.value = response
                viewState.isValidFee.value = true
                startOfferUpdater(viewState)
            }
        }
    }

    fun offerLoadError(viewState: PayoutToCardViewState, error: ApiError) {
        viewState.error.value = error
        viewState.offerIsUpdating.value = false
        // A failed load also restarts the countdown, so another attempt is signalled after
        // validSeconds.
        startOfferUpdater(viewState)
    }

    fun clear(viewState: PayoutToCardViewState) {
        viewState.offerResponse.value = null
        stopOfferUpdater(viewState)
    }

    fun startOfferUpdater(viewState: PayoutToCardViewState) {
        viewState.offerUpdateProgressValue.value = 0L

        // Disposing the previous subscription first means repeated starts leave exactly one ticker
        // running.
        viewState.offerProgressUpdater?.dispose()
        viewState.offerProgressUpdater = Observable
            .interval(1L, TimeUnit.SECONDS)
            .distinct()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateOfferLoadProgress(viewState) }
    }

    fun stopOfferUpdater(viewState: PayoutToCardViewState) {
        // clearInteractor runs before progress is reset and the ticker disposed.
        viewState.clearInteractor?.invoke()
        viewState.offerUpdateProgressValue.value = 0

        viewState.offerProgressUpdater?.dispose()
        viewState.offerProgressUpdater = null
    }

    fun updateOfferLoadProgress(viewState: PayoutToCardViewState) {
        // With no validSeconds a tick does nothing and progress stays where it is.
        val valid = viewState.validSeconds.value ?: return
        val value = (viewState.offerUpdateProgressValue.value ?: 0L) + 1L
        // With validSeconds 30, the values 1 to 29 are stored, and the 30th tick stops the ticker
        // and emits the reload signal.
        if (value == valid) {
            stopOfferUpdater(viewState)
            viewState.offerUpdater.value = Unit
        } else {
            viewState.offerUpdateProgressValue.value = value
        }
    }
}
