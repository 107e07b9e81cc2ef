/*
 * Available and total free-transaction counts as nullable BigDecimals. A key missing from the JSON
 * leaves its field null.
 */
package com.syrotra.common.data.api.payIn.dto.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class FreeTransactionsPromo(
    @SerializedName("available")
    val available: BigDecimal?,
    @SerializedName("total")
    val total: BigDecimal?
) : Serializable
