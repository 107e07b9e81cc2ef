/*
 * Bundles a loaded exchange offer with the amounts, currency codes and payment entities on both
 * sides as one serializable value.
 */
package com.syrotra.transactions.screens.exchange.confirmation.domain.dto

import com.syrotra.common.data.api.exchange.offer.ExchangeOfferResponse
import com.syrotra.common.data.api.wallets.list.IPaymentEntity

import java.io.Serializable
import java.math.BigDecimal

/**
 * Only offerId may be omitted, and it then defaults to null.
 */
class ExchangeConfirmationInitDto(
    val exchangeOfferResponse: ExchangeOfferResponse,
    val offerId: String? = null,
    val amountFrom: BigDecimal,
    val amountTo: BigDecimal,
    val currencyFrom: String,
    val currencyTo: String,
    val paymentEntityFrom: IPaymentEntity,
    val paymentEntityTo: IPaymentEntity
) : Serializable
