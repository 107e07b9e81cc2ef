package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.CardType
import com.google.gson.annotations.SerializedName as aa2

/**
 * cardType may be null.
 */
data class CreateCardOrderRequest(
    @aa2("cardType") val cardType: CardType?
)
