/*
 * Asks the interactor to set the notify status and reports the outcome through the selection view
 * state: success posts true to notifyWhenOrderIsAvailable, and failure posts the ApiError to
 * error.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.entity

import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor
import com.syrotra.cards.screens.orderCard.selectCard.presentation.CardOrderSelectionViewState
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import okhttp3.ResponseBody

object NotifyWhenOrderAvailableEntity {
    fun apply(
        viewState: CardOrderSelectionViewState,
        kokardInteractor: KokardInteractor
    ) {
        kokardInteractor.setNotifyStatus(object : JICommonNetworkResponse<ResponseBody> {
            override fun onResponseSuccess(response: ResponseBody) {
                // The response body is ignored, and nothing here posts false, so the flag keeps
                // its prior value until a success arrives.
                viewState.notifyWhenOrderIsAvailable.postValue(true)
            }
        }, object : JICommonNetworkErrorResponse {
            override fun onResponseError(e: ApiError) {
                viewState.error.postValue(e)
            }
        })
    }
}
