/*
 * Runs a countdown for the current offer on the view state. A successful load stores the offer and
 * starts a one-second interval. Each tick advances offerUpdateProgressValue, and reaching
 * validSeconds stops the timer and posts to offerUpdater. formatRemainingTime turns elapsed
 * seconds into an mm:ss string of the time that is left.
 */
package com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.entity

import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferResponse
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.presentation.PayoutToCardConfirmationViewState

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

object OfferEntity {

    fun offerLoadSuccess(v: PayoutToCardConfirmationViewState, dto: PayoutToCardOfferResponse) {
        v.offerResponse.postValue(dto)
        v.offerIsUpdating.postValue(false)
        startOfferUpdater(v)
    }
    fun startOfferUpdater(v: PayoutToCardConfirmationViewState) {
        v.offerUpdateProgressValue.postValue(0)

        // Disposing the previous subscription first keeps a single ticker running when a new offer
        // arrives.
        v.offerProgressUpdater?.dispose()
        v.offerProgressUpdater = Observable.interval(1, TimeUnit.SECONDS)
                .hide()
                .subscribe { updateOfferLoadProgress(v) }
    }
    fun stopOfferUpdater(v: PayoutToCardConfirmationViewState) {
        v.offerUpdateProgressValue.postValue(0)

        v.offerProgressUpdater?.dispose()
        v.offerProgressUpdater = null
    }
    fun updateOfferLoadProgress(v: PayoutToCardConfirmationViewState) {
        // Without validSeconds, a tick does nothing and the count stays where it is.
        val validSeconds = v.validSeconds.value ?: return

        val offerUpdateProgressValue = v.offerUpdateProgressValue.value
        val offerUpdateProgressNewValue = (offerUpdateProgressValue ?: 0L) + 1

        if (offerUpdateProgressNewValue == validSeconds) {
            stopOfferUpdater(v)
            v.offerUpdater.postValue(Unit)
        } else {
            v.offerUpdateProgressValue.postValue(offerUpdateProgressNewValue)
        }
    }

    fun formatRemainingTime(v: PayoutToCardConfirmationViewState, time: Long): String {
        val validSeconds = v.validSeconds.value ?: 30L // Default to 30 seconds if not provided

        // For example, validSeconds 90 and time 5 leave 85, shown as 01:25.
        val remainingTime = (validSeconds - time)
        val mins = remainingTime / 60
        val secs = remainingTime - (60 * mins)

        return String.format("%02d:%02d", mins, secs)
    }
}
