package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName

enum class SubscriptionPeriod {
    /**
     * Renaming a constant leaves its @SerializedName string as it is.
     */
    @SerializedName("DAILY") DAILY,
    @SerializedName("MONTHLY") MONTHLY
}
