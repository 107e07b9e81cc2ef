package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.CardType
import unnamed.aa2

/**
 * cardType may be null.
 */
data class CreateCardOrderRequest(
    @aa2("cardType") val cardType: CardType?
)
