package com.syrotra.common.domain.dto

import com.syrotra.common.data.api.wallets.list.Wallet

/**
 * Display data for a wallet with its formatted values
 */
data class WalletItem(
    var wallet: Wallet,
    var name: String?,
    val formattedBalance: String,
    val formattedFiatBalance: String,
    val formattedChange: String,
    val changeTextColorRes: Int,
    val iconRes: Int?
)
