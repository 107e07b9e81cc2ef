package com.syrotra.transactions.screens.exchange.main.domain.dto

import java.math.BigDecimal

/**
 * Amount limits of a flow: the smallest and largest amount allowed, and all that is available.
 */
data class MinMaxDto(
    val min: BigDecimal,
    val max: BigDecimal,
    val all: BigDecimal
)
