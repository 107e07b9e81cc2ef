/*
 * Bundles an analytics event with its analytics type and optional string parameters, which stay
 * null when omitted.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import java.util.HashMap

data class AnalyticsEventHandlerDto(
    val analyticsEvent: AnalyticEvents,
    val analyticsType: AnalyticsType,
    val params: HashMap<String, String>? = null
)
