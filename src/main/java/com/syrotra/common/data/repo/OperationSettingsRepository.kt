/*
 * Serves operation settings through the CommonCacheRepository base under the key
 * "operation_settings". getOperationSettings sends the API call through cachedRequest, either
 * returning the list or passing it to a caller's mapper.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.operationSettings.OperationSettingsApiInterfaces
import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData
import com.syrotra.common.domain.dto.OperationKycVerificationViewModel
import io.reactivex.Observable

class OperationSettingsRepository(
    private val api: OperationSettingsApiInterfaces
) : CommonCacheRepository<List<OperationSettingsData>>() {
    override val key: String
        get() = "operation_settings"

    fun getOperationSettings(): Observable<List<OperationSettingsData>> =
        cachedRequest(api.getOperationSettings())

    /**
     * Unlike getOperationSettings, this hands the base the bare API Observable, not wrapped in
     * cachedRequest.
     */
    override fun getUpdateRequest(): Observable<*> {
        return api.getOperationSettings()
    }

    fun <vm : OperationKycVerificationViewModel> getOperationSettings(map: (List<OperationSettingsData>) -> vm): Observable<vm> =
        cachedRequest(api.getOperationSettings())
            .map { map(it) }
}
