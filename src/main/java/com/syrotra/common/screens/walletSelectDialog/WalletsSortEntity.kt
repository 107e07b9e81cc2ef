/*
 * Orders wallets for the select dialog. apply sorts by balance, largest first. Kotlin orders null
 * below any value, so wallets without a balance come last, and a null list stays null.
 */
package com.syrotra.common.screens.walletSelectDialog

import com.syrotra.common.data.api.wallets.list.Wallet

import java.math.BigDecimal
import java.util.Comparator

object WalletsSortEntity {
    fun apply(wallets: List<Wallet>?): List<Wallet>? {

        return wallets?.sortedByDescending {
            it.balance
        }
    }

    class ZeroLast {
        companion object : Comparator<Wallet> {
            /**
             * Zero or missing balances go after nonzero ones. Example: zero against 5 gives 1,
             * while 5 against 3 gives 0, so a stable sort leaves that pair as it was.
             */
            override fun compare(a: Wallet, b: Wallet): Int {
                return when {
                    (a.balance ?: BigDecimal.ZERO) == BigDecimal.ZERO -> if ((b.balance ?: BigDecimal.ZERO) == BigDecimal.ZERO) 0 else 1
                    (b.balance ?: BigDecimal.ZERO) == BigDecimal.ZERO -> -1
                    else -> 0
                }
            }
        }
    }
}
