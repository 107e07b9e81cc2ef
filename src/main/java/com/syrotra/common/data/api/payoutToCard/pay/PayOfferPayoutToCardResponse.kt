/*
 * Result of paying a card payout offer, mapped from JSON by Gson, carrying both amounts and
 * currencies plus the payment status.
 */
package com.syrotra.common.data.api.payoutToCard.pay

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

/**
 * status is nullable and starts null, while amounts start at zero and currencies as empty strings.
 */
class PayOfferPayoutToCardResponse(
    @SerializedName("amountFrom")
    var amountFrom: BigDecimal = BigDecimal.ZERO,
    @SerializedName("amountTo")
    var amountTo: BigDecimal = BigDecimal.ZERO,
    @SerializedName("currencyTo")
    var currencyTo: String = "",
    @SerializedName("currencyFrom")
    var currencyFrom: String = "",
    @SerializedName("status")
    var status: OperationPayStatus? = null,
)
