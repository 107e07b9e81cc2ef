/*
 * Runs a one-second countdown for how long the current offer stays valid and asks for a new offer
 * when it expires. offerLoadSuccess stores a fresh offer and restarts the countdown. Each tick
 * goes through updateOfferLoadProgress, which advances offerUpdateProgressValue. When progress
 * reaches validSeconds, the countdown stops and offerUpdater fires.
 */
package com.syrotra.transactions.screens.topupMobile.confirm.domain.entity

import com.syrotra.common.domain.utils.notifyObserver
import com.syrotra.transactions.common.data.api.topupMobile.updateOffer.UpdateTopupMobileOfferResponse
import com.syrotra.transactions.screens.topupMobile.confirm.presentation.TopupMobileConfirmViewState

import java.util.concurrent.TimeUnit

import io.reactivex.Observable

object OfferEntity {

    fun offerLoadSuccess(viewState: TopupMobileConfirmViewState, offerResponse: UpdateTopupMobileOfferResponse?) {
        viewState.offerResponse.value = offerResponse
        viewState.offerIsUpdating.value = false
        viewState.validSeconds.notifyObserver()
        startOfferUpdater(viewState)
    }

    fun startOfferUpdater(viewState: TopupMobileConfirmViewState) {
        viewState.run {
            offerIsUpdating.value = false
            offerUpdateProgressValue.value = 0
            // Disposing first keeps a restart from leaving two tickers running at once.
            offerProgressUpdater?.dispose() //Just in Case

            offerProgressUpdater = Observable.interval(1, TimeUnit.SECONDS).distinct()
                    .subscribe {
                        updateOfferLoadProgress(viewState)
                    }
        }
    }

    fun stopOfferUpdater(viewState: TopupMobileConfirmViewState) {
        viewState.run {
            offerUpdateProgressValue.postValue(0)
            offerProgressUpdater?.dispose()
            // Clearing the reference makes a later dispose or restart a no-op on the old
            // subscription.
            offerProgressUpdater = null
        }
    }

    fun updateOfferLoadProgress(viewState: TopupMobileConfirmViewState) {
        viewState.run {
            // With no validSeconds the offer lasts 30 ticks, so progress 29 plus 1 hits the limit
            // and stops the countdown.
            val ttl = validSeconds.value ?: 30
            val tick = (offerUpdateProgressValue.value ?: 0) + 1
            if (tick == ttl) {
                stopOfferUpdater(viewState)
                // offerUpdater carries no data and only signals that a new offer is needed.
                offerUpdater.postValue(Unit)
            } else {
                offerUpdateProgressValue.postValue(tick)
            }
        }
    }
}
