/*
 * Bundles, as one Serializable value, the offer response, the pay-in data, the chosen card and
 * wallet, both amounts as text, the rate and an optional fee object. Serialization only succeeds
 * if every field's type is also serializable.
 */
package com.syrotra.transactions.screens.payin.confirmation.domain.dto

import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.data.api.payIn.dto.data.PayInDataResponse
import com.syrotra.common.data.api.payIn.dto.data.Rate
import com.syrotra.common.data.api.payIn.dto.offer.PayInOfferResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.presentation.customViews.feeView.dto.FromPayinCryptoFreeFeeDto

import java.io.Serializable

class PayinConfirmationInitDto(
    val payinOfferResponse: PayInOfferResponse,
    val data: PayInDataResponse,
    val selectedCard: Card,
    val selectedWallet: Wallet,
    val sumFrom: String,
    val sumTo: String,
    val rate: Rate,
    val feeFreeDto: FromPayinCryptoFreeFeeDto?
) : Serializable
