/*
 * Sends analytics events for steps of a KYC1 flow: picking a document type, entering personal
 * details, passing the flow, and tapping close. All five functions use one shared presenter and
 * the AMPLITUDE_AND_VERO type. Each function builds its parameters from the view state, sends one
 * event and returns the same state object unchanged, so it can sit in a chain of state handling
 * without changing anything.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.domain.entity

import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.WallettoIdentityVerificationViewState
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues

object AnalyticsEntity {
	/**
	 * Read once, when the object is first accessed. The !! throws if SyrotraCommon.INSTANCE is
	 * still null at that moment, so it must be set before any event is sent.
	 */
	val analyticsPresenter: AnalyticsPresenter = SyrotraCommon.INSTANCE!!.analyticsPresenter

	fun sendAnalyticsDocumentTypeClose(
		vs: WallettoIdentityVerificationViewState
	): WallettoIdentityVerificationViewState {
		// Close taps on the document-type screen and the personal-details screen both send
		// TAP_BUTTON. Only the SCREEN_NAME value tells the two apart.
		analyticsPresenter.sendEvent(AnalyticEvents.TAP_BUTTON, AnalyticsType.AMPLITUDE_AND_VERO, hashMapOf(
			Params.SCREEN_NAME.value to ParamsValues.KYC1_DOCUMENT_TYPE.value,
			Params.BUTTON_NAME.value to ParamsValues.CLOSE.value
		))
		return vs
	}

	fun sendAnalyticsDocumentTypeSelected(
		vs: WallettoIdentityVerificationViewState
	): WallettoIdentityVerificationViewState {
		// If the document type or the card type is null, the value is the literal "none" rather
		// than being left out. Every event of this kind therefore carries both keys.
		analyticsPresenter.sendEvent(AnalyticEvents.KYC1_DOCUMENT_SELECTED, AnalyticsType.AMPLITUDE_AND_VERO, hashMapOf(
			Params.TYPE.value to (vs.identityVerificationDocumentType?.name ?: "none"),
			Params.PLATFORM.value to (vs.cardRequest?.cardType?.getAnalyticsPlatform() ?: "none")
		))
		return vs
	}

	fun sendAnalyticsKyc1FlowPassed(
		vs: WallettoIdentityVerificationViewState
	): WallettoIdentityVerificationViewState {
		// STATUS is fixed at "success", and no other status is sent from here.
		analyticsPresenter.sendEvent(AnalyticEvents.KYC1_FLOW_PASSED, AnalyticsType.AMPLITUDE_AND_VERO, hashMapOf(
			Params.STATUS.value to "success",
			Params.PLATFORM.value to (vs.cardRequest?.cardType?.getAnalyticsPlatform() ?: "none")
		))
		return vs
	}

	fun sendAnalyticsPersonalDetailsClose(
		vs: WallettoIdentityVerificationViewState
	): WallettoIdentityVerificationViewState {
		analyticsPresenter.sendEvent(AnalyticEvents.TAP_BUTTON, AnalyticsType.AMPLITUDE_AND_VERO, hashMapOf(
			Params.SCREEN_NAME.value to ParamsValues.KYC1_PERSONAL_DETAILS.value,
			Params.BUTTON_NAME.value to ParamsValues.CLOSE.value
		))
		return vs
	}

	fun sendAnalyticsPersonalDetailsEntered(
		vs: WallettoIdentityVerificationViewState
	): WallettoIdentityVerificationViewState {
		// A null card request, address or country each give "none" for COUNTRY.
		analyticsPresenter.sendEvent(AnalyticEvents.KYC1_PERSONAL_DETAILS_ENTERED, AnalyticsType.AMPLITUDE_AND_VERO, hashMapOf(
			Params.COUNTRY.value to (vs.cardRequest?.address?.country ?: "none"),
			Params.PLATFORM.value to (vs.cardRequest?.cardType?.getAnalyticsPlatform() ?: "none")
		))
		return vs
	}
}
