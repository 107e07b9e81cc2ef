/*
 * Loads countries for the choose-country screen. The repository's observable is mapped so each
 * emitted list is stored on the presenter's view model. The map step returns Unit, which matches
 * the callback's type. The common sendRequest then gets the mapped observable together with the
 * callback.
 */
package com.syrotra.cards.screens.orderCard.chooseCountry.domain.interactor

import com.syrotra.cards.screens.orderCard.chooseCountry.domain.entity.CountriesEntity
import com.syrotra.cards.screens.orderCard.chooseCountry.presentation.ChooseCountryContract
import com.syrotra.common.data.repo.CountryRepository
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class CountriesInteractor(
    private val repository: CountryRepository
) : CommonInteractor() {

    fun exec(type: String? = null, presenter: ChooseCountryContract.Presenter, callback: JICommonNetworkResponse<Unit>) {
        val viewModel = presenter.viewModel
        val observable = repository.getCountries()
                .map { CountriesEntity.apply(viewModel, it) }
        sendRequest(observable, callback)
    }

}
