package com.syrotra.common.screens.identityVerification.startDialog.presentation

import com.syrotra.common.domain.dto.AnalyticsKycPlatform
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues
import com.syrotra.common.presentation.viewModel.CommonViewModel

/**
 * Keeps the analytics platform for the start dialog in its view state and sends the dialog's two
 * tap events. Both events carry the screen name, a button name and the platform. If
 * initWithPlatform has not run before a tap is logged, the default COMMON platform is sent.
 */
class IdentityVerificationStartViewModel : CommonViewModel<IdentityVerificationStartViewState>() {

    override fun initViewState() = IdentityVerificationStartViewState()

    /**
     * В init запускается из вне, напрямую после создания вьюмоделики
     */
    fun initWithPlatform(platform: AnalyticsKycPlatform) {
        // Each call overwrites the value, so later taps report the last platform set.
        viewState.analyticsKycPlatform = platform
    }

    fun sendAnalyticsKyc1Close() {
        val analyticsMap = hashMapOf<String, String>()
        analyticsMap[Params.SCREEN_NAME.value] = ParamsValues.KYC1_IDENTITY_VERIFICATION.value
        // This is CLOSE_LINK, not the CLOSE value that AnalyticsEntity uses for its own close tap,
        // so the two close buttons are logged under different button names.
        analyticsMap[Params.BUTTON_NAME.value] = ParamsValues.CLOSE_LINK.value
        analyticsMap[Params.PLATFORM.value] = viewState.analyticsKycPlatform.name
        analyticsPresenter.sendEvent(
            AnalyticEvents.TAP_BUTTON,
            AnalyticsType.AMPLITUDE_AND_VERO,
            analyticsMap
        )
    }

    fun sendAnalyticsKyc1SendLink() {
        val analyticsMap = hashMapOf<String, String>()
        analyticsMap[Params.SCREEN_NAME.value] = ParamsValues.KYC1_IDENTITY_VERIFICATION.value
        analyticsMap[Params.BUTTON_NAME.value] = ParamsValues.SEND_LINK.value
        analyticsMap[Params.PLATFORM.value] = viewState.analyticsKycPlatform.name
        analyticsPresenter.sendEvent(
            AnalyticEvents.TAP_BUTTON,
            AnalyticsType.AMPLITUDE_AND_VERO,
            analyticsMap
        )
    }

}
