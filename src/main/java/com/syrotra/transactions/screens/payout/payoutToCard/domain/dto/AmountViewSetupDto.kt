/*
 * Holds the active payout rate pair and a swap flag that is false by default.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.domain.dto

import com.syrotra.common.data.api.payoutToCard.data.PayoutPair

data class AmountViewSetupDto(
    val activeRatePair: PayoutPair,
    val isSwapEnable: Boolean = false
)
