/*
 * Requests the server country list, filtered by a type that defaults to all countries, and reports
 * it through a callback.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.country.CountriesTypeFilter
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.data.repo.CountryRepository
import com.syrotra.common.domain.dto.JICommonNetworkResponse

class CountryInteractor(
    private val repository: CountryRepository
) : CommonInteractor() {

    fun getCountries(
        callback: JICommonNetworkResponse<List<ServerCountry>>,
        type: CountriesTypeFilter = CountriesTypeFilter.ALL
    ) {
        // Only a success callback is passed to sendRequest.
        sendRequest(repository.getCountries(type), callback)
    }
}
