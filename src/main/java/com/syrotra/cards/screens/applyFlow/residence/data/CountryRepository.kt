package com.syrotra.cards.screens.applyFlow.residence.data

import com.syrotra.cards.screens.applyFlow.residence.presentation.ResidenceVerificationViewModel
import com.syrotra.common.data.api.country.CountriesTypeFilter
import com.syrotra.common.data.api.country.CountryApiInterfaces
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.data.repo.CommonCacheRepository

import io.reactivex.Observable

class CountryRepository
constructor(val api: CountryApiInterfaces) : CommonCacheRepository<List<ServerCountry?>?>() {

    // The country list is stored on the given view model, which is passed on; with a null view
    // model the list is dropped and nothing is emitted.
    fun getCountries(viewModel: ResidenceVerificationViewModel?): Observable<ResidenceVerificationViewModel?> {
        return cachedRequest(api.getCountries(CountriesTypeFilter.ALL))
            .flatMap { response ->
                viewModel?.countryList = response
                if (viewModel == null) Observable.empty<ResidenceVerificationViewModel?>()
                else Observable.just<ResidenceVerificationViewModel?>(viewModel)
            }
    }

    override fun getKey(): String {
        return "server_countries"
    }

    // Uses the same ALL filter as getCountries, so both fill data under one cache key.
    override fun getUpdateRequest(): Observable<*>? {
        return api.getCountries(CountriesTypeFilter.ALL)
    }


}
