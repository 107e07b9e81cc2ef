/*
 * Data-layer wrapper that forwards a virtual card activation request to CardsApiInterfaces and
 * returns its Observable as is; it does not subscribe itself.
 */
package com.syrotra.cards.screens.virtualCardActivation.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.VirtualCardActivateRequest
import com.syrotra.common.data.repo.CommonRepository
import com.syrotra.common.domain.dto.BaseResponse
import io.reactivex.Observable

class VirtualActivateRepository(val api: CardsApiInterfaces) : CommonRepository() {

    fun activate(
        request: VirtualCardActivateRequest
    ): Observable<BaseResponse> {
        return api.activateVirtualCard(request)
    }
}
