/*
 * Submits the residence documents through KokardRepository.applyKokardDocuments, which takes no
 * arguments from the caller, and hands that request to the inherited sendRequest together with a
 * KokardApplyResponse callback and a separate errorCallback.
 */
package com.syrotra.cards.screens.applyFlow.residence.domain.interactors

import com.syrotra.cards.data.api.dto.KokardApplyResponse
import com.syrotra.cards.screens.orderCard.identity.data.KokardRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class KokardApplyInteractor(private val repository: KokardRepository) : CommonInteractor() {

    fun applyKokard(
        callback: JICommonNetworkResponse<KokardApplyResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(repository.applyKokardDocuments(), callback, errorCallback)
    }
}
