/*
 * Two period values for a predictions subscription: daily or monthly.
 */
package com.syrotra.common.domain.dto

enum class PredictionsSubscriptionPeriod {
    DAILY, MONTHLY
}
