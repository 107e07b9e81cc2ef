/*
 * Serializable holder for a nullable address, currency and Wallet, passed together as one value.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.dto

import com.syrotra.common.data.api.wallets.list.Wallet

import java.io.Serializable

class WalletInputInitDto(
        val walletAddress: String?,
        val walletCurrency: String?,
        val wallet: Wallet?
) : Serializable
