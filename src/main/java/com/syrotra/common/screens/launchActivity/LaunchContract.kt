/*
 * Defines the presenter and view pair for the launch activity. The presenter stores intents and
 * runs logout, while the view clears data and exposes its NavController.
 */
package com.syrotra.common.screens.launchActivity

import android.content.Intent

import androidx.navigation.NavController

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.presentation.activity.FragmentActivityCallbacks

interface LaunchContract {
    interface Presenter : ICommonPresenter<View>, CommonPresenterCallback {
        fun onNewIntent(intent: Intent)
        fun onStart()
        fun tryLogout()
    }

    interface View : CommonRequestCallback, FragmentActivityCallbacks {
        /**
         * The presenter calls this after every logout attempt, whether it succeeds or fails, and
         * also when no user is logged in.
         */
        fun clearData()
        fun findNavController(): NavController
    }
}
