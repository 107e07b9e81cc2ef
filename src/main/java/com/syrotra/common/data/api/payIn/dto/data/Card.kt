package com.syrotra.common.data.api.payIn.dto.data

import com.syrotra.common.data.api.payoutToCard.CardProviderType
import com.google.gson.annotations.SerializedName as aa2
import java.io.Serializable
import java.math.BigDecimal

/**
 * The limits are BigDecimal, so range checks compare exactly. Equality compares every field,
 * including validationStatus.
 */
data class Card(
    @aa2("cardId")
    val cardId: Int,
    @aa2("cardType")
    val cardType: CardProviderType,
    @aa2("maskedPan")
    val maskedPan: String,
    @aa2("maxAmountFrom")
    val maxAmountFrom: BigDecimal,
    @aa2("minAmountFrom")
    val minAmountFrom: BigDecimal,
    @aa2("validationStatus")
    val validationStatus: CardValidationStatus
) : Serializable
