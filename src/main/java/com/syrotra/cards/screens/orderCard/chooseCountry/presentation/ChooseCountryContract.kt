/*
 * Declares the two sides of the country picker. The presenter loads countries for a filter type,
 * narrows them by a search string and exposes the shared view model, while the view only redraws
 * from that model.
 */
package com.syrotra.cards.screens.orderCard.chooseCountry.presentation

import com.syrotra.common.data.api.country.CountriesTypeFilter
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface ChooseCountryContract {
    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {
        fun init(type: CountriesTypeFilter)
        fun search(search: String)
        val viewModel: ChooseCountryViewModel
    }

    interface View : CommonRequestCallback {
        fun updateCountries(viewModel: ChooseCountryViewModel)
    }
}
