/*
 * Restores an existing card order into the view state, but only once both the order and the
 * country list are present.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.entity

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.WallettoOrderAddressRequest
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation.WallettoOrderAddressViewState

object WallettoOrderRequestsEntity {

    fun onRequestCreated(vs: WallettoOrderAddressViewState, cardOrderRequest: CardRequest?) {
        vs.wallettoCardOrderRequest = cardOrderRequest
        // When either one is null, only the raw order is kept; a later call from
        // WallettoOrderCountriesEntity finishes the restore.
        if (cardOrderRequest != null && vs.countries != null) {
            vs.cardRequestId = cardOrderRequest.cardRequestId
            // Country codes are compared ignoring case, so "de" matches "DE".
            vs.countryOfResidence = vs.countries?.firstOrNull { it?.isoCode.equals(cardOrderRequest.address?.country, true) }
            vs.countryOfDocument = vs.countries?.firstOrNull { it?.isoCode.equals(cardOrderRequest.document?.documentCountry, true) }
            // postValue delivers the request later, so reading request.value right after this
            // returns may still show the previous request.
            vs.request.postValue(WallettoOrderAddressRequest().apply {
                this.address = cardOrderRequest.address?.address
                this.city = cardOrderRequest.address?.city
                this.country = cardOrderRequest.address?.country
                this.documentCountry = cardOrderRequest.document?.documentCountry
                this.postalCode = cardOrderRequest.address?.postalCode
                this.state = cardOrderRequest.address?.state
            })
        }
    }
}
