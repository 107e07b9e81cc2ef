/*
 * Carries the user's top-up choice into the confirmation screen: the selected wallet, crypto and
 * fiat amounts, rate and fee data, offer and preset IDs, phone, and amount with fee, as one
 * Serializable object.
 */
package com.syrotra.transactions.screens.topupMobile.confirm.dto

import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.transactions.common.data.api.topupMobile.dto.RateAndFee

import java.io.Serializable
import java.math.BigDecimal

class TopupMobileConfirmationInitDto(
    val selectedWallet: Wallet,
    val cryptoAmount: BigDecimal,
    val fiatAmount: BigDecimal,
    val rateAndFee: RateAndFee,
    val offerId: String,
    val presetId: String?,
    val phone: String,
    val amountWithFee: BigDecimal
) : Serializable
