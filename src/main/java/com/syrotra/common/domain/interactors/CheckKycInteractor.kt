/*
 * Resolves the constraint string of one operation from the operation settings and delivers it
 * through callbacks.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData
import com.syrotra.common.data.repo.OperationSettingsRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse

class CheckKycInteractor(private val repository: OperationSettingsRepository) :
    CommonCacheInteractor(repository) {

    fun getPopupStatus(
        operationName: OperationName?,
        callback: JICommonNetworkResponse<String>,
        errorCallback: JICommonNetworkErrorResponse,
    ) {
        // Settings whose name equals operationName are kept, and the first one's constraint is
        // sent; no match or a null constraint gives "", e.g. entries A("x") and B(null) with name
        // B give "".
        val observable = repository.getOperationSettings()
            .map {
                mutableListOf<OperationSettingsData>().apply {
                    it.forEach {
                        if (it.name == operationName) add(it)
                    }
                }
            }
            .map { if (it.isNotEmpty()) it[0].constraint ?: "" else "" }
        sendRequestWithoutLoader(observable, callback, errorCallback)
    }

    override fun clear() {
        // Empties the repository's cache before running the base clear.
        repository.clearCache()
        super.clear()
    }
}
