/*
 * Mirrors SourceCurrencyAmount field for field; nullable types allow a JSON null to replace the
 * zero amount or empty code.
 */
package com.syrotra.common.data.api.exchange.offer

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TargetCurrencyAmount : Serializable {
    @SerializedName("amount")
    @Expose
    var amount: BigDecimal? = BigDecimal.ZERO

    @SerializedName("currencyCode")
    @Expose
    var currencyCode: String? = ""
}
