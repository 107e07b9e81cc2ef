/*
 * Names analytics parameter keys. String.contains() treats these keys as ones to drop when counter
 * keys are built.
 */
package com.syrotra.common.presentation.analytics

enum class AnalyticParams(var value: String) {
    SESSION_SOURCE("session_source"),
    EP_KYC_LEVEL("ep_kyc_level"),
    SESSION_NUMBER("session_number"),
    EVENTS_COUNT_ALL_TIME("count_all_time"),
    SESSION_EVENTS_COUNT("count_during_session"),
    COUNT_OF_SCREEN("count_of_screen");
}
