/*
 * Serializable Gson model of a saved payout card with its id, network, masked number, per-pair
 * limits and validation status.
 */
package com.syrotra.common.data.api.payoutToCard.data

import com.syrotra.common.data.api.payIn.dto.data.CardValidationStatus
import com.syrotra.common.data.api.payoutToCard.CardProviderType
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The APPROVED default applies only when Kotlin calls the constructor. Gson builds such classes
 * without it, so a missing key leaves null, which the nullable type accepts.
 */
data class PayoutDataCard(
    @SerializedName("cardId") val cardId: Int,
    @SerializedName("cardType") val cardType: CardProviderType,
    @SerializedName("maskedPan") val maskedPan: String,
    @SerializedName("pairsLimits") val pairsLimits: List<CardPairsLimit>,
    @SerializedName("validationStatus") val validationStatus: CardValidationStatus? = CardValidationStatus.APPROVED,
) : Serializable
