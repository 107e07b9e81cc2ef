/*
 * Request body that pairs an amount, reusing LoadCardDataResponse.AmountAll, with source and
 * target currencies. offerId alone lacks @Expose, so it is dropped when Gson filters on that
 * annotation.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LoadCardOfferRequest : Serializable {
    @SerializedName("amount")
    @Expose
    var amount: LoadCardDataResponse.AmountAll? = null

    @SerializedName("toCurrency")
    @Expose
    var toCurrency: String? = ""

    @SerializedName("offerId")
    var offerId: String? = null

    @SerializedName("fromCurrency")
    @Expose
    var fromCurrency: String? = ""
}
