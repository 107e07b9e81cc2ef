/*
 * A view model for the launch activity that keeps the latest intent in its view state. After each
 * logout attempt it fires the one-shot clearData event. Its dependencies are injected during
 * construction, so they are set before any contract method can run.
 */
package com.syrotra.common.screens.launchActivity

import android.content.Intent

import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.LogoutInteractor
import com.syrotra.common.presentation.viewModel.CommonViewModel
import javax.inject.Inject

class CommonSDKActivityViewModel : CommonViewModel<CommonSDKActivityViewState>(), CommonSDKActivityContract.ViewModel {

    @Inject
    lateinit var syrotraAuth: SyrotraAuth

    @Inject
    lateinit var logoutInteractor: LogoutInteractor

    init {
        // The lateinit fields stay unset until this call, so it has to remain in init, ahead of
        // any use of syrotraAuth or logoutInteractor.
        viewModelComponent.inject(this)
    }

    override fun commonGetViewState() = viewState

    override fun initViewState(): CommonSDKActivityViewState = CommonSDKActivityViewState()

    override fun onStart() {
    }

    override fun onNewIntent(intent: Intent) {
        viewState.intent = intent
    }

    /**
     * clearData fires in all three outcomes: the user is not logged in, the logout succeeds, or
     * the logout fails.
     */
    override fun tryLogout() {
        if (syrotraAuth.isLoggedIn()) {
            logoutInteractor.logout(object : JICommonNetworkResponse<Unit> {
                override fun onResponseSuccess(result: Unit) {
                    viewState.clearData.call()
                }
            }, object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    // Uses postValue, the LiveData method that can be called off the main thread,
                    // where the other two paths use call.
                    viewState.clearData.postValue(null)
                }
            })
        } else {
            viewState.clearData.call()
        }
    }
}
