/*
 * Body that Gson writes to JSON when updating an offer.
 */
package com.syrotra.common.data.api.payIn.dto.offer

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

/**
 * Same fields as CreateOfferRequest except cardId; amount and toAmount both go out as JSON
 * numbers.
 */
class UpdateOfferRequest(

    @SerializedName("amount")
    var amount: BigDecimal,
    
    @SerializedName("fromCurrency")
    var fromCurrency: String,
    
    @SerializedName("operation")
    var operation: String,
    
    @SerializedName("toAmount")
    var toAmount: BigDecimal,
    
    @SerializedName("toCurrency")
    var toCurrency: String
)
