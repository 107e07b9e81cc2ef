/*
 * Wraps a Card in a Serializable object, read from arguments under KEY by the descriptor dialog.
 */
package com.syrotra.transactions.screens.payin.cards.dto

import com.syrotra.common.data.api.payIn.dto.data.Card
import java.io.Serializable

class VerificationInitDto(
    val card: Card
) : Serializable {
    companion object {
        const val KEY = "VerificationInitDto"
    }
}
