/*
 * Body that Gson writes to JSON when creating an offer.
 */
package com.syrotra.common.data.api.payIn.dto.offer

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

/**
 * Only cardId sets it apart from UpdateOfferRequest; under default Gson settings a null cardId is
 * left out of the JSON.
 */
class CreateOfferRequest(
    @SerializedName("amount") var amount: BigDecimal,
    @SerializedName("cardId") var cardId: Int?,
    @SerializedName("fromCurrency") var fromCurrency: String,
    @SerializedName("operation") var operation: String,
    @SerializedName("toAmount") var toAmount: BigDecimal,
    @SerializedName("toCurrency") var toCurrency: String
)
