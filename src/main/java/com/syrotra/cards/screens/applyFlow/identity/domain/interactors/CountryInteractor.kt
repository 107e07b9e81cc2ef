/*
 * Loads the country list for identity verification: exec reads the presenter's view model, asks
 * CountryRepository to build the countries request from it, and passes that request and the
 * callback to the inherited sendRequest.
 */
package com.syrotra.cards.screens.applyFlow.identity.domain.interactors

import com.syrotra.cards.screens.applyFlow.identity.data.CountryRepository
import com.syrotra.cards.screens.applyFlow.identity.presentation.IdentityVerificationContract
import com.syrotra.cards.screens.applyFlow.identity.presentation.IdentityVerificationViewModel
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class CountryInteractor(private val repository: CountryRepository) : CommonInteractor() {

    fun exec(presenter: IdentityVerificationContract.Presenter, callback: JICommonNetworkResponse<IdentityVerificationViewModel>) {
        val viewModel = presenter.getViewModel()
        val required = repository.getCountries(viewModel)
        sendRequest(required, callback)
    }

}
