/*
 * Holds the pay-in setup sent by the server; Gson fills each field from the JSON key named in its
 * SerializedName, and Serializable lets an instance be stored and restored.
 */
package com.syrotra.common.data.api.payIn.dto.data

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields reflectively, so a missing list key can leave a non-null property null at
 * runtime.
 */
class PayInDataResponse(
    @SerializedName("cards")
    var cards: List<Card>,

    @SerializedName("defaultMaxAmountFrom")
    var defaultMaxAmountFrom: BigDecimal?,

    @SerializedName("defaultMinAmountFrom")
    val defaultMinAmountFrom: BigDecimal?,

    @SerializedName("feeTable")
    var feeTable: List<FeeTable>,

    @SerializedName("fiatPairs")
    var fiatPairs: List<Rate>,

    @SerializedName("pairs")
    var pairs: List<Rate>,

    @SerializedName("freeTransactionsPromo")
    val freeTransactionsPromo: FreeTransactionsPromo?,

    @SerializedName("firstPurchaseLimit")
    val firstPurchaseLimit: FirstPurchaseData?,

    @SerializedName("firstPurchase")
    val firstPurchase: Boolean?
) : Serializable
