/*
 * Carries the active rate pair and a swap flag, false by default.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.dto

import com.syrotra.common.data.api.payIn.dto.data.Rate

data class AmountViewSetupDto(
    val activeRatePair: Rate,
    val isSwapEnable: Boolean = false
)
