/*
 * Holds the active field's limits, balance, currency and allowed decimal places.
 */
package com.syrotra.transactions.screens.exchange.main.domain.dto

import java.math.BigDecimal

data class ActiveMinMaxDto(
    val min: BigDecimal,
    val max: BigDecimal,
    val all: BigDecimal,
    val primaryCurrency: String,
    val maxScale: Int
)
