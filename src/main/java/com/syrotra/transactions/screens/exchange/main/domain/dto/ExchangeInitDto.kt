/*
 * Serializable optional currency codes used to preselect the source and target entities.
 */
package com.syrotra.transactions.screens.exchange.main.domain.dto

import java.io.Serializable

class ExchangeInitDto(
    val fromCurrency: String? = null,
    val toCurrency: String? = null,
) : Serializable
