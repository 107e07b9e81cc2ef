/*
 * Copies the parts of a create-offer response into the view state, each one only when present, so
 * a missing part keeps the earlier value.
 */
package com.syrotra.transactions.screens.topupMobile.domain.entity

import com.syrotra.transactions.common.data.api.topupMobile.createOffer.CreateTopupMobileOfferResponse
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewState

object CreateTopupOrderEntity {

    fun apply(viewState: TopupMobileViewState, response: CreateTopupMobileOfferResponse): Unit? {
        response.rateAndFee?.also { rateAndFee ->
            viewState.rateAndFee.postValue(rateAndFee)
        }

        response.cryptoLimit?.also { cryptoLimit ->
            MinMaxEntity.applyCryptoMinMax(viewState, cryptoLimit)
        }

        response.fiatLimit?.also { fiatLimit ->
            MinMaxEntity.applyFiatMinMax(viewState, fiatLimit)
        }

        // Returns Unit when an offerId was posted and null when the response had none, so callers
        // can tell the two cases apart.
        return response.offerId?.let { offerId ->
            viewState.offerId.postValue(offerId)
        }
    }
}
