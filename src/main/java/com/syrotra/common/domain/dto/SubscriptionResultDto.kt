/*
 * Serializable outcome of a subscription attempt, with display-ready prices and a success flag.
 */
package com.syrotra.common.domain.dto

import java.io.Serializable

class SubscriptionResultDto (
    val period: PredictionsSubscriptionPeriod,
    val service: String,
    val cryptoPriceFormatted: String,
    val fiatPriceFormatted: String,
    val isSuccess: Boolean
) : Serializable
