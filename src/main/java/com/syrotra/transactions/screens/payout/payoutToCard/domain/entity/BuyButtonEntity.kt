/*
 * Derives the buy button's label and its enabled state from the view state. updateText puts the
 * to-amount and the primary currency into the label. updateValidation enables the button only when
 * an offer exists and a card is selected whose status is not UNAVAILABLE.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.domain.entity

import com.syrotra.common.data.api.payIn.dto.data.CardValidationStatus
import com.syrotra.common.utils.FormattedString
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewState

object BuyButtonEntity {
    fun updateText(viewState: PayoutToCardViewState) {
        val isBuyButtonEnable: Boolean? = viewState.isBuyButtonEnable.value
        val amountToText: String? = viewState.amountToText.value
        // The label has an empty amount when the enable flag is null or the to-text is empty or
        // exactly "0". Otherwise, a to-text of "25" becomes "25" followed by the primary currency.
        if (isBuyButtonEnable == null || amountToText.isNullOrEmpty() || amountToText == "0") {
            viewState.buyButtonText.value = FormattedString.f_wallet_get_btn("")
        } else {
            viewState.buyButtonText.value = FormattedString.f_wallet_get_btn("$amountToText ${viewState.primaryCurrency}")
        }
    }

    fun updateValidation(viewState: PayoutToCardViewState) {
        val offerResponse = viewState.offerResponse.value
        val selectedCard = viewState.selectedCard.value
        val buyButtonEnable = offerResponse != null
                && selectedCard != null
                && selectedCard.validationStatus != CardValidationStatus.UNAVAILABLE
        viewState.isBuyButtonEnable.value = buyButtonEnable
    }
}
