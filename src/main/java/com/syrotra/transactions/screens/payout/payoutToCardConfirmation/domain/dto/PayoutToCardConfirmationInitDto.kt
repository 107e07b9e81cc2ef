/*
 * Holds an offer response, the payout data, a chosen card and wallet, and two sums as one
 * Serializable value. Every field is read-only, and the sums stay as unparsed strings.
 */
package com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.dto

import com.syrotra.common.data.api.payoutToCard.data.PayoutDataCard
import com.syrotra.common.data.api.payoutToCard.data.PayoutDataResponse
import com.syrotra.common.data.api.payoutToCard.offer.PayoutToCardOfferResponse
import com.syrotra.common.data.api.wallets.list.Wallet

import java.io.Serializable

class PayoutToCardConfirmationInitDto(
        val payoutOfferResponse: PayoutToCardOfferResponse,
        val data: PayoutDataResponse,
        val selectedCard: PayoutDataCard,
        val selectedWallet: Wallet,
        val sumFrom: String,
        val sumTo: String
) : Serializable
