/*
 * Gson-mapped pair of a currency code and a decimal value; both are nullable.
 */
package com.syrotra.common.domain.dto

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class ServerPrice(
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("value") var value: BigDecimal? = null
) {
}
