/*
 * Fetches countries from the repository and writes each emitted list into the presenter's view
 * model. It then hands the resulting stream to sendRequest, which reports to the callback.
 */
package com.syrotra.common.screens.kyc_0.domain.interactor

import com.syrotra.common.data.repo.CountryRepository
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.screens.kyc_0.domain.entity.CountryEntity
import com.syrotra.common.screens.kyc_0.presentation.KYC0Contract

class CountryInteractor(private val repository: CountryRepository) : CommonInteractor() {
    fun exec(presenter: KYC0Contract.Presenter, callback: JICommonNetworkResponse<Unit>) {
        val viewModel = presenter.viewModel
        val observable =
                repository.getCountries()
                        .map { CountryEntity.apply(viewModel, it) }
        sendRequest(observable, callback)
    }

}
