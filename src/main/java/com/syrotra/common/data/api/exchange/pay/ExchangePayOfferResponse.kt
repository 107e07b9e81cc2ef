/*
 * Gson-mapped reply to an exchange payment offer, holding its id and status, both defaulting to
 * empty.
 */
package com.syrotra.common.data.api.exchange.pay

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class ExchangePayOfferResponse: Serializable {

    @SerializedName(value = "offerId")
    var offerId: String? = ""

    @SerializedName(value = "status")
    var status: String? = ""

}
