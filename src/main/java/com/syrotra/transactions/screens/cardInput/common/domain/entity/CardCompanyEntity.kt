/*
 * Looks up the card company for a card number and returns that company's icon value, or null; the
 * view state is not read.
 */
package com.syrotra.transactions.screens.cardInput.common.domain.entity

import com.syrotra.common.domain.dto.CardCompany
import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputViewState

object CardCompanyEntity {

    fun map(viewState: CommonCardInputViewState, cardNumber: String): Int? =
        CardCompany.getIcon(CardCompany.from(cardNumber))
}
