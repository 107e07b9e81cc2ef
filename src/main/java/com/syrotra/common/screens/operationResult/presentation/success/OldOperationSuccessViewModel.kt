/*
 * Refreshes wallet data once each time this view model is created, using a plain CommonViewState
 * and ignoring the result.
 */
package com.syrotra.common.screens.operationResult.presentation.success

import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.presentation.viewModel.CommonViewState
import javax.inject.Inject

class OldOperationSuccessViewModel : CommonViewModel<CommonViewState>() {
    override fun initViewState(): CommonViewState = CommonViewState()

    @Inject
    lateinit var commonWalletsInteractor: CommonWalletsInteractor

    init {
        // Injection has to run before singleUpdate, because the interactor is a lateinit field
        // that is filled only here.
        viewModelComponent.inject(this)
        commonWalletsInteractor.singleUpdate(object : JICommonNetworkResponse<Unit> {
            override fun onResponseSuccess(value: Unit) {
            }
        })
    }
}
