/*
 * Serves KYC limits through the CommonCacheRepository base, under the key "kyc_limits", with
 * getUpdateRequest handing the base the same API call.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.kyc.KycApiInterfaces
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel
import io.reactivex.Observable

class KycLimitsRepository(
    private val apiKyc: KycApiInterfaces
) : CommonCacheRepository<KycLimitsResponse>() {
    override val key: String
        get() = "kyc_limits"

    override fun getUpdateRequest(): Observable<*> {
        return apiKyc.getKycLimits()
    }

    fun getKycLimits(): Observable<KycLimitsResponse> =
        cachedRequest(apiKyc.getKycLimits())

    /**
     * Runs the same cached request, then converts each response with the caller's mapper into a
     * view model subtype.
     */
    fun <vm : OperationKycVerificationViewModel> getKycLimits(map: (KycLimitsResponse) -> vm): Observable<vm> =
        cachedRequest(apiKyc.getKycLimits())
            .map { map(it) }
}
