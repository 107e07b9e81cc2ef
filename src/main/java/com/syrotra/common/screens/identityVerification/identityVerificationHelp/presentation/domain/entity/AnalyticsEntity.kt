/*
 * Sends analytics events for the identity verification help flow through the presenter taken from
 * SyrotraCommon, each one to AMPLITUDE_AND_VERO with a fresh string map built per call. Screen and
 * tap events carry the KYC1 identity verification screen name, while the started and flow-passed
 * events carry the platform read from the view state. Methods that take an
 * IdentityVerificationHelpViewState send their event and return the same state unchanged, so a
 * call can stand where a state value is expected.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.domain.entity

import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpViewState

object AnalyticsEntity {

    /**
     * Read once, when the object is first used. The `!!` throws if SyrotraCommon.INSTANCE is
     * still null then, so nothing here may be called before it is set.
     */
    val analyticsPresenter: AnalyticsPresenter = SyrotraCommon.INSTANCE!!.analyticsPresenter

    /**
     * Sends VIEW_SCREEN only while isSendAnalyticsStartLocked is false. This method never sets
     * that flag, so each call made while it stays false sends another event.
     */
    fun sendAnalyticsStart(vs: IdentityVerificationHelpViewState): IdentityVerificationHelpViewState {
        if (!vs.isSendAnalyticsStartLocked) {
            val paramsVO = hashMapOf<String, String>()
            paramsVO[Params.SCREEN_NAME.value] = ParamsValues.KYC1_IDENTITY_VERIFICATION.value
            paramsVO[Params.PLATFORM.value] = vs.analyticsKycPlatform.name
            analyticsPresenter.sendEvent(
                AnalyticEvents.VIEW_SCREEN,
                AnalyticsType.AMPLITUDE_AND_VERO,
                paramsVO
            )
        }
        return vs
    }

    /**
     * Logs a tap on the start verification button. It carries only the screen and button names and
     * no platform, unlike the dialog's tap events.
     */
    fun sendAnalyticsKyc1StartVerification() {
        val params = hashMapOf<String, String>()
        params[Params.SCREEN_NAME.value] = ParamsValues.KYC1_IDENTITY_VERIFICATION.value
        params[Params.BUTTON_NAME.value] = ParamsValues.START_VERIFICATION.value
        analyticsPresenter.sendEvent(
            AnalyticEvents.TAP_BUTTON,
            AnalyticsType.AMPLITUDE_AND_VERO,
            params
        )
    }

    /**
     * Same shape as the start verification tap, told apart only by the CLOSE button name.
     */
    fun sendAnalyticsKyc1Close() {
        val params = hashMapOf<String, String>()
        params[Params.SCREEN_NAME.value] = ParamsValues.KYC1_IDENTITY_VERIFICATION.value
        params[Params.BUTTON_NAME.value] = ParamsValues.CLOSE.value
        analyticsPresenter.sendEvent(
            AnalyticEvents.TAP_BUTTON,
            AnalyticsType.AMPLITUDE_AND_VERO,
            params
        )
    }

    /**
     * Sent on every call, with the platform as its only parameter and no screen name. It does not
     * check the start lock.
     */
    fun sendAnalyticsKyc1Start(vs: IdentityVerificationHelpViewState): IdentityVerificationHelpViewState {
        val params = hashMapOf<String, String>()
        params[Params.PLATFORM.value] = vs.analyticsKycPlatform.name
        analyticsPresenter.sendEvent(
            AnalyticEvents.KYC1_STARTED,
            AnalyticsType.AMPLITUDE_AND_VERO,
            params
        )
        return vs
    }

    fun sendAnalyticsKyc1FlowPassedSuccess(vs: IdentityVerificationHelpViewState): IdentityVerificationHelpViewState {
        val params = hashMapOf<String, String>()
        // "success" here and "failed" below are the only difference between the two
        // KYC1_FLOW_PASSED sends, so the outcome is told apart by STATUS alone.
        params[Params.STATUS.value] = "success"
        params[Params.PLATFORM.value] = vs.analyticsKycPlatform.name
        analyticsPresenter.sendEvent(
            AnalyticEvents.KYC1_FLOW_PASSED,
            AnalyticsType.AMPLITUDE_AND_VERO,
            params
        )
        return vs
    }

    fun sendAnalyticsKyc1FlowPassedFailed(vs: IdentityVerificationHelpViewState): IdentityVerificationHelpViewState {
        val params = hashMapOf<String, String>()
        params[Params.STATUS.value] = "failed"
        params[Params.PLATFORM.value] = vs.analyticsKycPlatform.name
        analyticsPresenter.sendEvent(
            AnalyticEvents.KYC1_FLOW_PASSED,
            AnalyticsType.AMPLITUDE_AND_VERO,
            params
        )
        return vs
    }

}
