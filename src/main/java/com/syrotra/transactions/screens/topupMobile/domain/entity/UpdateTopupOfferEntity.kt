/*
 * Copies each non-null part of an offer update response into the view state. Absent fields leave
 * earlier values in place. Limits go through MinMaxEntity, and presets are wrapped as list items.
 */
package com.syrotra.transactions.screens.topupMobile.domain.entity

import com.syrotra.transactions.common.data.api.topupMobile.updateOffer.UpdateTopupMobileOfferResponse
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewState
import com.syrotra.transactions.screens.topupMobile.presentation.presets.PresetItemViewHolderItem

object UpdateTopupOfferEntity {
    fun apply(
        viewState: TopupMobileViewState,
        response: UpdateTopupMobileOfferResponse
    ): Unit? {
        response.rateAndFee?.let {
            viewState.rateAndFee.postValue(it)
        }
        response.cryptoLimit?.let {
            MinMaxEntity.applyCryptoMinMax(viewState, it)
        }
        response.fiatLimit?.let {
            MinMaxEntity.applyFiatMinMax(viewState, it)
        }
        // The function returns Unit when presets were present and null otherwise.
        return response.presets?.let { presets ->
            viewState.presets.postValue(presets.map { PresetItemViewHolderItem(it) })
        }
    }
}
