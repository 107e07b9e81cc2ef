/*
 * Requests the Kyc1 record, merges its rejection reason into the presenter's view model, and
 * passes the mapped observable and callback to the inherited sendRequest.
 */
package com.syrotra.common.screens.kycdialog.domain.interactor

import com.syrotra.common.data.repo.Kyc1Repository
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.screens.kycdialog.domain.entity.KycEntity
import com.syrotra.common.screens.kycdialog.presentation.KycContract
import com.syrotra.common.screens.kycdialog.presentation.KycViewModel

class KycInteractor(
    private val repository: Kyc1Repository
) : CommonInteractor() {

    fun exec(presenter: KycContract.Presenter, callback: JICommonNetworkResponse<KycViewModel>) {
        // Read once here, so each emission below changes this same instance.
        val viewModel = presenter.viewModel
        val observable = repository.getKyc1()
            .map { KycEntity.apply(viewModel, it)!! }
        sendRequest(observable, callback)
    }
}
