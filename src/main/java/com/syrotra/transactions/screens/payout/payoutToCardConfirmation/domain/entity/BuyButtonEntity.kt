/*
 * Builds the buy button label from the calculated amount, formatted by Price and followed by the
 * primary currency, and posts it to buyButtonText.
 */
package com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.FormattedString
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.presentation.PayoutToCardConfirmationViewState

object BuyButtonEntity {

    fun updateText(v: PayoutToCardConfirmationViewState) {
        // Skipped while no amount has been calculated, so the previous label stays.
        v.calculatedAmountTo.value?.let { amountToBd ->
            val amountToStr = "${Price(amountToBd).formattedPrice()} ${v.primaryCurrency}"
            val btn_str = FormattedString.f_wallet_get_btn(amountToStr)
            v.buyButtonText.postValue(btn_str)
        }
    }
}
