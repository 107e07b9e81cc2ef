/*
 * Card as Gson reads it: id, provider type, masked number, minimum and maximum amount bounds, and
 * validation status. Data-class equality also compares the scale of the BigDecimal bounds, so 10
 * and 10.00 are not equal.
 */
package com.syrotra.common.data.api.payIn.dto.data

import com.syrotra.common.data.api.payoutToCard.CardProviderType
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Card(
    @SerializedName("cardId")
    val cardId: Int,
    @SerializedName("cardType")
    val cardType: CardProviderType,
    @SerializedName("maskedPan")
    val maskedPan: String,
    @SerializedName("maxAmountFrom")
    val maxAmountFrom: BigDecimal,
    @SerializedName("minAmountFrom")
    val minAmountFrom: BigDecimal,
    @SerializedName("validationStatus")
    val validationStatus: CardValidationStatus
) : Serializable
