package com.syrotra.common.presentation.analytics

/**
 * Selects the adapters sendEvent routes to; ALL and AMPLITUDE_AND_VERO also trigger session
 * enrichment.
 */
enum class AnalyticsType {
    AMPLITUDE_AND_VERO,
    APPSFLYER,
    VERO,
    FACEBOOK,
    FIREBASE,
    ALL
}
