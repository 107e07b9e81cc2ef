package com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner

object RequestCode {
    // Derives a non-negative request code below 65536 from the class hash
    fun get(cls: Class<*>): Int {
        // The remainder is taken first so its magnitude stays below 65536 before abs. For example,
        // -70000 % 65536 is -4464, which gives 4464.
        return Math.abs(cls.hashCode() % 65536)
    }
}
