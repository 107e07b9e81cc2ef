/*
 * Serializable bundle describing a deposit: its source wallet, period, percent, numeric amount,
 * preformatted amount strings and a success flag.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.data.api.wallets.list.Wallet
import java.io.Serializable

class DepositConfirmationInfo(
    val walletFrom: Wallet,
    val period: Int,
    val percent: String,
    val amount: Double,
    val cryptoAmount: String,
    val fiatAmount: String,
    val fiatCurrency: String,
    val estimatedProfit: String,
    val isSuccess: Boolean
) : Serializable
