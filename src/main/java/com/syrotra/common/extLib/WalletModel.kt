/*
 * Non-null view of one wallet, which CRPTWalletsManager fills with empty or zero defaults for
 * missing data; balanceString is the only mutable property.
 */
package com.syrotra.common.extLib

import java.math.BigDecimal

data class WalletModel(
    val address: String,
    val allowOperations: List<String>,
    val avaliableBalance: BigDecimal,
    val balance: BigDecimal,
    var balanceString: String,
    val color: String,
    val currency: String,
    val customerId: String,
    val debit: Boolean,
    val externalId: String,
    val fiat: WalletFiatView,
    val _id: String,
    val pattern: String,
    val baseCurrency: String,
)
