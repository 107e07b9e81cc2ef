/*
 * Holds the launch activity's latest intent and a clearData event that the view model fires once
 * per logout attempt.
 */
package com.syrotra.common.screens.launchActivity

import android.content.Intent

import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class CommonSDKActivityViewState : CommonViewState() {
    var intent: Intent? = null

    val clearData: SingleLiveEvent<Any> = SingleLiveEvent()
}
