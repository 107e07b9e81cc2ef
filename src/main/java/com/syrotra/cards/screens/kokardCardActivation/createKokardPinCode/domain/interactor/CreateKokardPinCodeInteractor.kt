/*
 * Sends the PIN creation request for the card activation flow. It reads the presenter's current
 * view model, has the repository build a request from it, and passes that request with the success
 * and error callbacks to the inherited sendRequest, which reports back through one of them.
 */
package com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.domain.interactor

import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.data.CreateKokardPinCodeRepository
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation.CreateKokardPinCodeContract
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation.CreateKokardPinCodeViewModel
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor

class CreateKokardPinCodeInteractor(
    private val repository: CreateKokardPinCodeRepository
) : CommonInteractor() {

    fun exec(
        presenter: CreateKokardPinCodeContract.Presenter,
        callback: JICommonNetworkResponse<CreateKokardPinCodeViewModel>,
        errorCallback: JICommonNetworkErrorResponse
    ) {
        // The view model is read at call time, so the digits the presenter stored just before
        // calling exec are what the repository receives.
        val viewModel = presenter.getViewModel()
        sendRequest(repository.createKokardPinCode(viewModel), callback, errorCallback)
    }

}
