/*
 * Immutable, Serializable set of card limits, fees and card and delivery prices, every value kept
 * as a String rather than a number.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.dto

import java.io.Serializable

data class CardPricesInfo(
    val maxLoad: String,
    val maxCardBalance: String,
    val minLoad: String,
    val POS: String,
    val monthlyFee: String,
    val loadFee: String,
    val cardFiatAmount: String,
    val cardCryptoAmount: String,
    val deliveryFiatAmount: String,
    val deliveryCryptoAmount: String
) : Serializable
