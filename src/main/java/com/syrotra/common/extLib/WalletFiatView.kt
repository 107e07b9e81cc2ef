/*
 * Fiat figures for the whole portfolio or one wallet, built by CRPTWalletsManager.
 */
package com.syrotra.common.extLib

import java.math.BigDecimal

data class WalletFiatView(
    val amount: BigDecimal,
    val change: BigDecimal,
    val changePercent: BigDecimal,
    val customerCurrency: String,
    val rate: BigDecimal
)
