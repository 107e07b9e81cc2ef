/*
 * Contract for sending analytics events: by event enum with a target type and optional string
 * params, by a prebuilt event object, or on first launch.
 */
package com.syrotra.common.presentation.analytics

import com.syrotra.common.domain.dto.AnalyticsEventHandlerDto

interface IAnalyticsPresenter {
    /**
     * When not given, type is AMPLITUDE_AND_VERO and additionalParams is null.
     */
    fun sendEvent(
        analyticEvents: AnalyticEvents,
        type: AnalyticsType = AnalyticsType.AMPLITUDE_AND_VERO,
        additionalParams: HashMap<String, String>? = null
    )

    fun sendEventWithCountCount(
        analyticEvents: AnalyticEvents,
        type: AnalyticsType = AnalyticsType.AMPLITUDE_AND_VERO,
        additionalParams: HashMap<String, String>? = null
    )

    fun sendEvent(event: AnalyticsEventHandlerDto)

    fun onFirstLaunch()
}
