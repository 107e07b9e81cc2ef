package com.syrotra.common.data.api.country

import com.syrotra.common.data.api.country.countries.ServerCountry

import unnamed.lh4
import unnamed.z03
import unnamed.zh4

interface CountryApiInterfaces {
    /**
     * Without an argument the filter is ALL; the enum name is sent as type.
     */
    @lh4("v1/catalog/countries")
    fun getCountries(
        @zh4("type") type: CountriesTypeFilter = CountriesTypeFilter.ALL
    ): z03<MutableList<ServerCountry>>
}
