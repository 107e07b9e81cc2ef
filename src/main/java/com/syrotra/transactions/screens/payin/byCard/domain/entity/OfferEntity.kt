/*
 * Runs the life cycle of a pay-in offer and its expiry countdown. A load result, success or error,
 * clears offerIsUpdating and starts a one-second ticker held in offerProgressUpdater. The ticker
 * counts offerUpdateProgressValue up toward validSeconds and then signals offerUpdater so that a
 * fresh offer can be requested. stopOfferUpdater ends the ticker and resets the count.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.entity

import com.syrotra.common.data.api.payIn.dto.offer.PayInOfferResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewState
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object OfferEntity {

    fun clear(viewState: PayinByCardViewState) {
        viewState.offerResponse.value = null
        stopOfferUpdater(viewState)
    }

    fun offerLoadError(
        viewState: PayinByCardViewState,
        error: ApiError
    ) {
        viewState.error.value = error
        viewState.offerIsUpdating.value = false
        // An error still starts the countdown, so another load is signalled after validSeconds.
        startOfferUpdater(viewState)
    }

    fun offerLoadSuccess(
        viewState: PayinByCardViewState,
        response: PayInOfferResponse
    ) {
        viewState.offerIsUpdating.value = false
        viewState.isValidFee.value = true
        // With an empty amount, the response is dropped and no countdown starts, but the fee is
        // still marked valid.
        if (!viewState.amountFromText.value.isNullOrEmpty()) {
            viewState.offerResponse.value = response
            startOfferUpdater(viewState)
        }
    }

    fun startOfferUpdater(viewState: PayinByCardViewState) {
        viewState.offerUpdateProgressValue.value = 0
        // The old subscription is disposed before a new one is made, so at most one ticker runs
        // per view state.
        viewState.offerProgressUpdater?.dispose()

        // Ticks arrive on the main thread, and ticks that cannot be handled in time are dropped.
        viewState.offerProgressUpdater = Flowable.interval(1, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateOfferLoadProgress(viewState)
            }
    }

    fun stopOfferUpdater(viewState: PayinByCardViewState) {
        // Stopping also calls clearInteractor when one is set.
        viewState.clearInteractor?.invoke()
        viewState.offerUpdateProgressValue.value = 0
        viewState.offerProgressUpdater?.dispose()
        viewState.offerProgressUpdater = null
    }

    fun updateOfferLoadProgress(viewState: PayinByCardViewState) {
        // Ticks are ignored while validSeconds is unknown.
        val validSecondsVal = viewState.validSeconds.value ?: return
        val progressVal = (viewState.offerUpdateProgressValue.value ?: 0) + 1
        // With validSeconds 30, ticks store 1 through 29; tick 30 stops the ticker, resets the
        // count to 0 and emits Unit on offerUpdater.
        if (progressVal == validSecondsVal.toLong())
            stopOfferUpdater(viewState).apply { viewState.offerUpdater.value = Unit }
        else
            viewState.offerUpdateProgressValue.value = progressVal
    }

}
