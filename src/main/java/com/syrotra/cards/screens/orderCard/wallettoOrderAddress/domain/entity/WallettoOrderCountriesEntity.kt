/*
 * Stores the loaded country list, then runs the order restore again so the country selections can
 * be resolved.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.entity

import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation.WallettoOrderAddressViewState
import com.syrotra.common.data.api.country.countries.ServerCountry

object WallettoOrderCountriesEntity {
    fun apply(vs: WallettoOrderAddressViewState, countries: List<ServerCountry>?): WallettoOrderAddressViewState {
        vs.countries = countries
        // onRequestCreated does nothing beyond storing the order while countries is null, so this
        // call completes it.
        WallettoOrderRequestsEntity.onRequestCreated(vs, vs.wallettoCardOrderRequest)
        return vs
    }
}
