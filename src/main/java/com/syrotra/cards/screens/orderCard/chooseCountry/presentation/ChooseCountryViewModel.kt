/*
 * Holds the full loaded country list and the subset matching the current search; both stay null
 * until loading succeeds.
 */
package com.syrotra.cards.screens.orderCard.chooseCountry.presentation

import com.syrotra.common.data.api.country.countries.ServerCountry

class ChooseCountryViewModel {
    var countries: List<ServerCountry>? = null
    var filteredCountries: List<ServerCountry>? = null
}
