package com.syrotra.cards.screens.applyFlow.identity.data

import com.syrotra.cards.screens.applyFlow.identity.presentation.IdentityVerificationViewModel
import com.syrotra.common.data.api.country.CountriesTypeFilter
import com.syrotra.common.data.api.country.CountryApiInterfaces
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.data.repo.CommonCacheRepository
import io.reactivex.Observable

class CountryRepository(val api: CountryApiInterfaces) :
    CommonCacheRepository<List<ServerCountry>>() {

    /**
     * getKey returns this as the cache key for the full country list.
     */
    private val key = "server_countries"

    override fun getKey(): String = key

    override fun getUpdateRequest(): Observable<List<ServerCountry>> =
        api.getCountries(CountriesTypeFilter.ALL)

    /**
     * This writes the fetched list into countryList and passes the same view model on. If the view
     * model is null, nothing is emitted and the list is dropped.
     */
    fun getCountries(viewModel: IdentityVerificationViewModel?): Observable<IdentityVerificationViewModel?> {
        return cachedRequest(api.getCountries(CountriesTypeFilter.ALL)).flatMap {
            viewModel?.countryList = it
            if (viewModel == null) Observable.empty<IdentityVerificationViewModel?>()
            else Observable.just<IdentityVerificationViewModel?>(viewModel)
        }
    }
}
