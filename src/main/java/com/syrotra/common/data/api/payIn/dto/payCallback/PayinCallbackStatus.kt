/*
 * Gson enum for payin callback states, where each constant maps to the identical JSON string.
 */
package com.syrotra.common.data.api.payIn.dto.payCallback

import com.google.gson.annotations.SerializedName

enum class PayinCallbackStatus {
    @SerializedName("SUCCESS")
    SUCCESS,

    @SerializedName("FAILURE")
    FAILURE,

    @SerializedName("PENDING")
    PENDING,
}
