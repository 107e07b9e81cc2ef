package com.syrotra.common.data.api.country

import com.syrotra.common.data.api.country.countries.ServerCountry

import retrofit2.http.GET as lh4
import io.reactivex.Observable as z03
import retrofit2.http.Query as zh4

interface CountryApiInterfaces {
    /**
     * Without an argument the filter is ALL; the enum name is sent as type.
     */
    @lh4("v1/catalog/countries")
    fun getCountries(
        @zh4("type") type: CountriesTypeFilter = CountriesTypeFilter.ALL
    ): z03<MutableList<ServerCountry>>
}
