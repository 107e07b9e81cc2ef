/*
 * Builds the analytics events for the residence-address step as string maps and sends each with
 * type AMPLITUDE_AND_VERO. The entered and start senders read the platform and the chosen country
 * from the view state, then return that same state unchanged so they can be chained into a
 * view-state flow. The close and next senders take no input. Every call builds a fresh map, so no
 * event data carries over from one call to the next.
 */
package com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.domain.entities

import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.domain.entity.AnalyticsEntity as IdentityVerificationAnalyticsEntity
import com.syrotra.litesdk.screens.proofOfResidence.setAddressDialog.presentation.ProofOfResidenceSetAddressViewState

import java.util.HashMap

object AnalyticsEntity {
    /**
     * This is evaluated on the first access to any member of this object. If
     * SyrotraCommon.INSTANCE is still null at that point, the !! throws and the object fails to
     * initialise.
     */
    val analyticsPresenter: AnalyticsPresenter = SyrotraCommon.INSTANCE!!.analyticsPresenter

    fun sendAnalyticsResidenceAddressEntered(vs: ProofOfResidenceSetAddressViewState): ProofOfResidenceSetAddressViewState {
        val map = HashMap<String, String>()
        // This uses the enum constant's name, not a display label.
        map[Params.PLATFORM.value] = vs.analyticsKycPlatform.name
        // When no server country is selected, the literal "none" is sent, so the COUNTRY key is
        // always present. For example, a null serverCountry gives COUNTRY = "none".
        map[Params.COUNTRY.value] = vs.serverCountry.value?.name ?: "none"
        IdentityVerificationAnalyticsEntity.analyticsPresenter.sendEvent(
            AnalyticEvents.KYC1_RESIDENCE_ADDRESS_ENTERED,
            AnalyticsType.AMPLITUDE_AND_VERO,
            map
        )
        // Returns the same instance it received, unmodified.
        return vs
    }

    fun sendAnalyticsResidenceClose() {
        val map = HashMap<String, String>()
        map[Params.SCREEN_NAME.value] = ParamsValues.KYC1_RESIDENCE_VERIFICATION.value
        // Close and Next share the TAP_BUTTON event and the screen name, and only BUTTON_NAME
        // tells them apart.
        map[Params.BUTTON_NAME.value] = ParamsValues.CLOSE.value
        IdentityVerificationAnalyticsEntity.analyticsPresenter.sendEvent(
            AnalyticEvents.TAP_BUTTON,
            AnalyticsType.AMPLITUDE_AND_VERO,
            map
        )
    }

    fun sendAnalyticsResidenceNext() {
        val map = HashMap<String, String>()
        map[Params.SCREEN_NAME.value] = ParamsValues.KYC1_RESIDENCE_VERIFICATION.value
        map[Params.BUTTON_NAME.value] = ParamsValues.NEXT.value
        IdentityVerificationAnalyticsEntity.analyticsPresenter.sendEvent(
            AnalyticEvents.TAP_BUTTON,
            AnalyticsType.AMPLITUDE_AND_VERO,
            map
        )
    }

    fun sendAnalyticsResidenceStart(vs: ProofOfResidenceSetAddressViewState): ProofOfResidenceSetAddressViewState {
        val map = HashMap<String, String>()
        map[Params.SCREEN_NAME.value] = ParamsValues.KYC1_RESIDENCE_VERIFICATION.value
        // The screen-view event carries the platform but not the country.
        map[Params.PLATFORM.value] = vs.analyticsKycPlatform.name
        IdentityVerificationAnalyticsEntity.analyticsPresenter.sendEvent(
            AnalyticEvents.VIEW_SCREEN,
            AnalyticsType.AMPLITUDE_AND_VERO,
            map
        )
        return vs
    }

}
