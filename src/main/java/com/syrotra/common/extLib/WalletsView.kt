/*
 * Holds one page of wallets with its offset, page size, total count and fiat view.
 */
package com.syrotra.common.extLib

data class WalletsView(
        val fiat: WalletFiatView,
        val offset: Int,
        val size: Int,
        val total: Int,
        val wallets: List<WalletModel>
)
