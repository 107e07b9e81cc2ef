/*
 * Reads the residence KYC data from Kyc2Repository through sendRequestWithoutLoader, either as raw
 * Kyc2 or folded into a view model.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.kyc.kyc2.Kyc2
import com.syrotra.common.data.repo.Kyc2Repository
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel

class Kyc2Interactor(private val repository: Kyc2Repository) : CommonInteractor() {

    fun getKyc2(callback: JICommonNetworkResponse<Kyc2>) {
        sendRequestWithoutLoader(repository.getKycResidence(), callback)
    }

    fun getKyc2VerificationModel(
            viewModel: OperationKycVerificationViewModel,
            callback: JICommonNetworkResponse<OperationKycVerificationViewModel>
    ) {
        // This overload also calls getKycResidence, but it passes the view model so that the
        // callback receives that model rather than Kyc2.
        sendRequestWithoutLoader(repository.getKycResidence(viewModel), callback)
    }
}
