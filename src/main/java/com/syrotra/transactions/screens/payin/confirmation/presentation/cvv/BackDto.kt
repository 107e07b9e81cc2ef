/*
 * Serializable result that carries the entered three-digit CVV back to the calling screen.
 */
package com.syrotra.transactions.screens.payin.confirmation.presentation.cvv

import java.io.Serializable

class BackDto(
    val cvv: String,
) : Serializable
