package com.syrotra.common.data.api.payoutToCard.data

import com.syrotra.common.data.api.payIn.dto.data.CardValidationStatus
import com.syrotra.common.data.api.payoutToCard.CardProviderType
import java.io.Serializable
import com.google.gson.annotations.SerializedName as aa2

data class PayoutDataCard(
    @aa2("cardId") val cardId: Int,
    @aa2("cardType") val cardType: CardProviderType,
    @aa2("maskedPan") val maskedPan: String,
    @aa2("pairsLimits") val pairsLimits: List<CardPairsLimit>,
    @aa2("validationStatus") val validationStatus: CardValidationStatus? = CardValidationStatus.APPROVED,
) : Serializable
