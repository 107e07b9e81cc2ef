/*
 * Fills the view state from a card request returned by the server. It stores the request and its
 * id, picks both countries from the loaded list, and sets a fresh address request.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.entity

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.WallettoOrderAddressRequest
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation.WallettoOrderAddressViewState

object WallettoOrderCreateEntity {

    fun apply(vs: WallettoOrderAddressViewState, response: CardRequest?): WallettoOrderAddressViewState = vs.apply {
        this.wallettoCardOrderRequest = response
        this.cardRequestId = response?.cardRequestId
        // Matching is case-sensitive and gives null when countries is not loaded.
        this.countryOfResidence = vs.countries?.firstOrNull { it?.isoCode == response?.address?.country }
        this.countryOfDocument = vs.countries?.firstOrNull { it?.isoCode == response?.document?.documentCountry }
        // Unlike WallettoOrderRequestsEntity, this new request leaves country and documentCountry
        // unset.
        vs.request.value = WallettoOrderAddressRequest().apply {
            this.address = response?.address?.address
            this.city = response?.address?.city
            this.postalCode = response?.address?.postalCode
            this.state = response?.address?.state
        }
    }
}
