/*
 * Keeps only an empty CommonViewState and reports that the proof-of-residence success screen was
 * viewed. The dialog calls sendAnalyticsStart from onResume, so the event repeats whenever the
 * screen resumes.
 */
package com.syrotra.litesdk.screens.proofOfResidence.result.presentation.success

import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel

import java.util.HashMap

class ProofOfResidenceSuccessViewModel : CommonViewModel<CommonViewState>() {
    override fun initViewState(): CommonViewState = CommonViewState()

    fun sendAnalyticsStart() {
        val map = HashMap<String, String>()
        // The screen name is the only parameter, and the event goes out as VIEW_SCREEN with type
        // AMPLITUDE_AND_VERO.
        map[Params.SCREEN_NAME.value] = ParamsValues.KYC2_SUCCESS.value
        analyticsPresenter.sendEvent(
            AnalyticEvents.VIEW_SCREEN,
            AnalyticsType.AMPLITUDE_AND_VERO,
            map
        )
    }
}
