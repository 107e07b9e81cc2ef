/*
 * Holds a money amount as an exact BigDecimal along with its currency string.
 */
package com.syrotra.cards.data.api.dto

import java.math.BigDecimal

data class Price(
    val currency: String,
    val value: BigDecimal
)
