package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName as aa2

enum class SubscriptionPeriod {
    /**
     * Renaming a constant leaves its aa2 string as it is.
     */
    @aa2("DAILY") DAILY,
    @aa2("MONTHLY") MONTHLY
}
