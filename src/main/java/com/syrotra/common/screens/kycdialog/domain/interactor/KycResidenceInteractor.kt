/*
 * Runs the same flow as KycInteractor, but fetches the Kyc2 residence record and maps it with
 * KycResidenceEntity before sending the request through the inherited sendRequest.
 */
package com.syrotra.common.screens.kycdialog.domain.interactor

import com.syrotra.common.data.repo.Kyc2Repository
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.screens.kycdialog.domain.entity.KycResidenceEntity
import com.syrotra.common.screens.kycdialog.presentation.KycContract
import com.syrotra.common.screens.kycdialog.presentation.KycViewModel

class KycResidenceInteractor(
    private val repository: Kyc2Repository
) : CommonInteractor() {

    fun exec(presenter: KycContract.Presenter, callback: JICommonNetworkResponse<KycViewModel>) {
        val viewModel = presenter.viewModel
        // The captured non-null view model makes the assertion hold, since the mapping returns the
        // instance it was given.
        val observable = repository.getKycResidence()
            .map { KycResidenceEntity.apply(viewModel, it)!! }
        sendRequest(observable, callback)
    }
}
