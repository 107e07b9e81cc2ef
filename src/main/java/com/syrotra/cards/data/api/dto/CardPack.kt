/*
 * One pack offer that pairs a card type string with its price.
 */
package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.ServerPrice

data class CardPack(
    val cardType: String,
    val price: ServerPrice
)
