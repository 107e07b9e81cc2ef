/*
 * Strips every space from a card number, so "4111 1111" becomes "41111111"; the view state is not
 * read.
 */
package com.syrotra.transactions.screens.cardInput.common.domain.entity

import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputViewState

object CardFormattedEntity {

    fun formatCardNumber(state: CommonCardInputViewState, cardState: String): String =
        cardState.replace(" ", "")
}
