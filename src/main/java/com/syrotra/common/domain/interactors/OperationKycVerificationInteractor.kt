/*
 * Checks a view model's KYC level against the operation settings through sendRequest, or returns
 * the raw settings list through sendRequestWithoutLoader. This mirrors KycLimitInteractor.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData
import com.syrotra.common.data.repo.OperationSettingsRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel
import com.syrotra.common.domain.entity.OperationKycLevelVerificationEntity

class OperationKycVerificationInteractor(private var repository: OperationSettingsRepository) : CommonInteractor() {

    fun <vm : OperationKycVerificationViewModel> verifyOperationKycLevel(
            viewModel: vm,
            callback: JICommonNetworkResponse<vm>,
            errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        // OperationKycLevelVerificationEntity.apply combines the fetched settings with the view
        // model. A null from it throws NullPointerException at the !!. The vm type parameter
        // returns the caller's own subclass to the callback.
        sendRequest(repository.getOperationSettings { OperationKycLevelVerificationEntity.apply(viewModel, it)!! }, callback, errorCallback)
    }

    fun verifyOperationKycLevelVM(
            callback: JICommonNetworkResponse<List<OperationSettingsData>>, errorCallback: JICommonNetworkErrorResponse? = null) {
        sendRequestWithoutLoader(repository.getOperationSettings(), callback, errorCallback)
    }

}
