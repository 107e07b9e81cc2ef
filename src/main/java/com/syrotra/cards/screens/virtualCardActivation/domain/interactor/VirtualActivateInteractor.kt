/*
 * Starts virtual card activation: activateCard asks the repository for the activate call built
 * from the request. It passes that call, with the success and error callbacks, to the inherited
 * sendRequest, so the caller learns the outcome only through those callbacks.
 */
package com.syrotra.cards.screens.virtualCardActivation.domain.interactor

import com.syrotra.cards.data.api.dto.VirtualCardActivateRequest
import com.syrotra.cards.screens.virtualCardActivation.data.VirtualActivateRepository
import com.syrotra.common.domain.dto.BaseResponse
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class VirtualActivateInteractor(
    private val repository: VirtualActivateRepository,
) : CommonInteractor() {

    fun activateCard(
        request: VirtualCardActivateRequest,
        callback: JICommonNetworkResponse<BaseResponse>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        sendRequest(repository.activate(request), callback, errorCallback)
    }
}
