/*
 * Stores a fetched country list on the choose-country view model; a null view model makes the call
 * do nothing.
 */
package com.syrotra.cards.screens.orderCard.chooseCountry.domain.entity

import com.syrotra.cards.screens.orderCard.chooseCountry.presentation.ChooseCountryViewModel
import com.syrotra.common.data.api.country.countries.ServerCountry

object CountriesEntity {
    fun apply(viewModel: ChooseCountryViewModel?, countries: List<ServerCountry>) {
        viewModel?.countries = countries
    }
}
