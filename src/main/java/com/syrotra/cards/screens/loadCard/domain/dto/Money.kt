/*
 * Pairs a currency with an exact BigDecimal. Data-class equality also compares scale, so a value
 * of 1.0 differs from 1.00.
 */
package com.syrotra.cards.screens.loadCard.domain.dto

import java.io.Serializable
import java.math.BigDecimal

data class Money(
        val currency: String,
        val value: BigDecimal
) : Serializable
