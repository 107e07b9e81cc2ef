/*
 * Two fee kinds, each matched by its exact JSON string.
 */
package com.syrotra.common.data.api.payIn.dto.offer

import com.google.gson.annotations.SerializedName

/**
 * Gson turns an unmatched string into null rather than failing.
 */
enum class FeeType {
    @SerializedName("SYROTRA_GAS")
    SYROTRA_GAS,

    @SerializedName("TRANSACTION_FEE")
    TRANSACTION_FEE
}
