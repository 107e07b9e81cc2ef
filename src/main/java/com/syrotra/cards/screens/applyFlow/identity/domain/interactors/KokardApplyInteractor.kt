/*
 * Submits the identity documents: applyKokard takes the request built by
 * KokardRepository.applyKokardDocuments and passes it to the inherited sendRequest, with callback
 * for a KokardApplyResponse and errorCallback for failures.
 */
package com.syrotra.cards.screens.applyFlow.identity.domain.interactors

import com.syrotra.cards.data.api.dto.KokardApplyResponse
import com.syrotra.cards.screens.orderCard.identity.data.KokardRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class KokardApplyInteractor(private val repository: KokardRepository) : CommonInteractor() {

    fun applyKokard(callback: JICommonNetworkResponse<KokardApplyResponse>, errorCallback: JICommonNetworkErrorResponse) {
        sendRequest(repository.applyKokardDocuments(), callback, errorCallback)
    }

}
