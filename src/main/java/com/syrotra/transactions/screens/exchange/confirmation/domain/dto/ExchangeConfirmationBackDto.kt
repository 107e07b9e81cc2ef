/*
 * Declares an empty serializable type that has no fields or behaviour of its own.
 */
package com.syrotra.transactions.screens.exchange.confirmation.domain.dto

import java.io.Serializable

class ExchangeConfirmationBackDto : Serializable
