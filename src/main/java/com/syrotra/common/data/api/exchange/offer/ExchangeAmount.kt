/*
 * Holds one amount with its currency code, used as the source and target amounts of
 * ExchangeOfferResponse; a JSON null replaces either default.
 */
package com.syrotra.common.data.api.exchange.offer

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExchangeAmount : Serializable {
    @SerializedName("amount")
    @Expose
    var amount: BigDecimal? = BigDecimal.ZERO

    @SerializedName("currencyCode")
    @Expose
    var currencyCode: String? = ""
}
