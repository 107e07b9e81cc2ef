package com.syrotra.common.data.api.operationSettings

import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData

import retrofit2.http.GET as lh4
import io.reactivex.Observable as z03

interface OperationSettingsApiInterfaces {
    /**
     * Only the first entry for each operation name is found by findOperationByName.
     */
    @lh4("v1/catalog/operations")
    fun getOperationSettings(): z03<List<OperationSettingsData>>
}
