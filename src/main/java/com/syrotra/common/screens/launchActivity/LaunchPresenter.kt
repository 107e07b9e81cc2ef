/*
 * The presenter counterpart to CommonSDKActivityViewModel. It keeps the last intent in a private
 * field, and on tryLogout it tells the view to clear data whether or not a logout request is made
 * or succeeds. Only logoutInteractor is passed to CommonPresenter.
 */
package com.syrotra.common.screens.launchActivity

import android.content.Intent

import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.LogoutInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class LaunchPresenter(
    private val logoutInteractor: LogoutInteractor,
    private val syrotraAuth: SyrotraAuth,
) : CommonPresenter<LaunchContract.View, CommonInteractor>(logoutInteractor), LaunchContract.Presenter {

    /**
     * Set by onNewIntent; nothing else in this class reads it.
     */
    private var intent: Intent? = null

    override fun onNewIntent(intent: Intent) {
        this.intent = intent
    }

    override fun onStart() {
    }

    override fun tryLogout() {
        // When no user is logged in, no request is sent and the view clears data at once.
        if (syrotraAuth.isLoggedIn()) {
            logoutInteractor.logout(object : JICommonNetworkResponse<Unit> {
                override fun onResponseSuccess(result: Unit) {
                    view?.clearData()
                }
            }, object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError) {
                    // A failed logout still clears local data. Because view is nullable, a
                    // detached view skips the call.
                    view?.clearData()
                }
            })
        } else {
            view?.clearData()
        }
    }
}
