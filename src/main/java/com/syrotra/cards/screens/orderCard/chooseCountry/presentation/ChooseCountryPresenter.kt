/*
 * Loads countries through the country interactor and filters them by name for the picker view.
 * init stores the full list in the view model and at once runs an empty search; an empty string
 * matches every name, so the whole list is shown first. Each later search filters on the
 * computation scheduler, then writes the result to the view model on the main thread before
 * notifying the view.
 */
package com.syrotra.cards.screens.orderCard.chooseCountry.presentation

import com.syrotra.common.data.api.country.CountriesTypeFilter
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.CountryInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class ChooseCountryPresenter(countriesInteractor: CountryInteractor) : CommonPresenter<ChooseCountryContract.View, CommonInteractor>(countriesInteractor), ChooseCountryContract.Presenter {
    private var countriesInteractor: CountryInteractor = countriesInteractor
    var disposableComposite: CompositeDisposable = CompositeDisposable()

    override val viewModel = ChooseCountryViewModel()

    override fun init(type: CountriesTypeFilter) {
        countriesInteractor.getCountries(object : JICommonNetworkResponse<List<ServerCountry>> {
            override fun onResponseSuccess(body: List<ServerCountry>) {
                viewModel.countries = body
                search("")
            }
        }, type)
    }

    override fun search(search: String) {
        // Searches typed before the list has loaded are ignored; the load itself triggers the
        // first search.
        if (viewModel.countries != null) {
            // Clearing disposes any filter still running for an earlier query, so an older result
            // cannot arrive late and overwrite the newest one.
            disposableComposite.clear()
            disposableComposite.add(
                    Observable.just<List<ServerCountry>>(viewModel.countries)
                            .map { list -> list.filter { it.name.contains(search, true) } }
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                viewModel.filteredCountries = it
                                view?.updateCountries(viewModel)
                            })
        }
    }
}
