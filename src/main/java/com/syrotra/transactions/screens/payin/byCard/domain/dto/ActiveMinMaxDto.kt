/*
 * Holds active amount limits, an all value and the primary currency.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.dto

import java.math.BigDecimal

data class ActiveMinMaxDto(val min: BigDecimal, val max: BigDecimal, val all: BigDecimal, val primaryCurrency: String)
