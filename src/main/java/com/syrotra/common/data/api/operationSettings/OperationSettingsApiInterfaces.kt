package com.syrotra.common.data.api.operationSettings

import com.syrotra.common.data.api.operationSettings.dto.OperationSettingsData

import unnamed.lh4
import unnamed.z03

interface OperationSettingsApiInterfaces {
    /**
     * Only the first entry for each operation name is found by findOperationByName.
     */
    @lh4("v1/catalog/operations")
    fun getOperationSettings(): z03<List<OperationSettingsData>>
}
