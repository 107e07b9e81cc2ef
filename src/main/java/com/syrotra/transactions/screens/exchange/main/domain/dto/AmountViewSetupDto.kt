/*
 * Pairs the active exchange rate with a swap flag, off by default.
 */
package com.syrotra.transactions.screens.exchange.main.domain.dto

import com.syrotra.common.data.api.exchange.rates.ExchangeRate

data class AmountViewSetupDto(val activeRatePair: ExchangeRate, val isSwapEnable: Boolean = false)
