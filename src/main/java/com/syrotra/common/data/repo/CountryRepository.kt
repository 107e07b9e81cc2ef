/*
 * Supplies the server country list, caching only the unfiltered ALL list under "server_countries"
 * with a cachePeriod of 24 * 3600 * 1000 = 86400000.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.country.CountriesTypeFilter
import com.syrotra.common.data.api.country.CountryApiInterfaces
import com.syrotra.common.data.api.country.countries.ServerCountry
import io.reactivex.Observable

class CountryRepository(private val api: CountryApiInterfaces) : CommonCacheRepository<List<ServerCountry>>() {

    override val key: String = "server_countries"
    override val cachePeriod: Int = 24 * 3600 * 1000

    fun getCountries(type: CountriesTypeFilter = CountriesTypeFilter.ALL): Observable<List<ServerCountry>> =
            if (type == CountriesTypeFilter.ALL) cachedRequest(api.getCountries(type).map<List<ServerCountry>> { it }) else api.getCountries(type).map<List<ServerCountry>> { it }

    override fun getUpdateRequest(): Observable<*> =
            api.getCountries(CountriesTypeFilter.ALL)


}
