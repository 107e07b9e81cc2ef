/*
 * Checks a view model against KYC limits for a given amount through sendRequest, or fetches the
 * raw limits response through sendRequestWithoutLoader.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.repo.KycLimitsRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel
import com.syrotra.common.domain.entity.KycLimitsEntity

class KycLimitInteractor(private var repository: KycLimitsRepository) : CommonInteractor() {

    fun <vm : OperationKycVerificationViewModel> verifyKycLimitKycLevel(
            viewModel: vm,
            currentAmount: Double,
            callback: JICommonNetworkResponse<vm>,
            errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        // The lambda passes the fetched limits, the view model and currentAmount to
        // KycLimitsEntity.apply. A null result throws NullPointerException at the !!. Because of
        // the vm type parameter, the callback gets back the caller's own subclass.
        sendRequest(repository.getKycLimits { KycLimitsEntity.apply(viewModel, currentAmount, it)!! }, callback, errorCallback)
    }

    fun verifyKycLimitKycLevel(
            callback: JICommonNetworkResponse<KycLimitsResponse>, errorCallback: JICommonNetworkErrorResponse? = null) {
        sendRequestWithoutLoader(repository.getKycLimits(), callback, errorCallback)
    }

}
