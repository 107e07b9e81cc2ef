/*
 * Fetches the country catalog; calling getCountries() with no argument uses the Kotlin default,
 * which sends type=ALL, and the result is a mutable list.
 */
package com.syrotra.common.data.api.country

import com.syrotra.common.data.api.country.countries.ServerCountry

import retrofit2.http.GET
import io.reactivex.Observable
import retrofit2.http.Query

interface CountryApiInterfaces {
    @GET("v1/catalog/countries")
    fun getCountries(
        @Query("type") type: CountriesTypeFilter = CountriesTypeFilter.ALL
    ): Observable<MutableList<ServerCountry>>
}
