/*
 * Declares the operations the launch activity calls on its view model, with
 * CommonSDKActivityViewState as the observed state.
 */
package com.syrotra.common.screens.launchActivity

import android.content.Intent

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface CommonSDKActivityContract {

    interface ViewModel : ICommonViewModel<CommonSDKActivityViewState> {
        fun onStart()
        fun onNewIntent(intent: Intent)
        fun tryLogout()
    }
}
