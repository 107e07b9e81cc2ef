/*
 * Fetches the KYC limits through sendRequestWithoutLoader and supplies no error callback, so
 * failures are handled by the inherited method.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.repo.KycLimitsRepository
import com.syrotra.common.domain.dto.JICommonNetworkResponse

class KycLimitsInteractor(private val kycLimitsRepository: KycLimitsRepository) :
    CommonInteractor() {
    fun getLimits(callback: JICommonNetworkResponse<KycLimitsResponse>) {
        sendRequestWithoutLoader(kycLimitsRepository.getKycLimits(), callback)
    }
}
