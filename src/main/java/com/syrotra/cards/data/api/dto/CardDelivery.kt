/*
 * One delivery option, giving its price, whether it can be tracked, and a time string.
 */
package com.syrotra.cards.data.api.dto

import com.syrotra.common.domain.dto.ServerPrice

data class CardDelivery(
    val price: ServerPrice,
    val trackable: Boolean,
    val time: String
)
