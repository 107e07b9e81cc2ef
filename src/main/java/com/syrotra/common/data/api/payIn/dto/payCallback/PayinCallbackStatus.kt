package com.syrotra.common.data.api.payIn.dto.payCallback

import com.google.gson.annotations.SerializedName as aa2

/**
 * Three states only; each annotation string repeats its constant's name.
 */
enum class PayinCallbackStatus {
    @aa2("SUCCESS")
    SUCCESS,

    @aa2("FAILURE")
    FAILURE,

    @aa2("PENDING")
    PENDING,
}
