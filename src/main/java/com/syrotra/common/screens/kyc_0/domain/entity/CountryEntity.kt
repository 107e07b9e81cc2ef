/*
 * Copies a fetched country list into the KYC view model, and does nothing when the model is null.
 */
package com.syrotra.common.screens.kyc_0.domain.entity

import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.screens.kyc_0.presentation.KYC0ViewModel

object CountryEntity{
    fun apply(viewModel: KYC0ViewModel?, countries: List<ServerCountry>) {
        viewModel?.countryList = countries.toMutableList()
    }
}
