/*
 * Loads the country list for residence verification: the request is built by CountryRepository
 * from the presenter's current view model and passed to the inherited sendRequest, and the result
 * arrives on callback as a ResidenceVerificationViewModel.
 */
package com.syrotra.cards.screens.applyFlow.residence.domain.interactors

import com.syrotra.cards.screens.applyFlow.residence.data.CountryRepository
import com.syrotra.cards.screens.applyFlow.residence.presentation.ResidenceVerificationContract
import com.syrotra.cards.screens.applyFlow.residence.presentation.ResidenceVerificationViewModel
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class CountryInteractor(private val repository: CountryRepository) : CommonInteractor() {

    fun exec(presenter: ResidenceVerificationContract.Presenter, callback: JICommonNetworkResponse<ResidenceVerificationViewModel>) {
        sendRequest(repository.getCountries(presenter.getViewModel()), callback)
    }
}
