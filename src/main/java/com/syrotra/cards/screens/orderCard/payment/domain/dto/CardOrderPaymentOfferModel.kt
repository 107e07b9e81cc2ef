/*
 * Holds one payment offer's id together with its crypto and fiat prices.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.dto

import com.syrotra.common.domain.dto.ServerPrice

data class CardOrderPaymentOfferModel(val cryptoPrice: ServerPrice, val fiatPrice: ServerPrice, val offerId: String)
