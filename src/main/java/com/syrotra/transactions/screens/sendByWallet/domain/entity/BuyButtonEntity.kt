/*
 * Builds the send button title from the typed amount and the selected wallet's currency. The
 * amount slot is left blank when nothing meaningful has been entered.
 */
package com.syrotra.transactions.screens.sendByWallet.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletViewState


object BuyButtonEntity {
    fun updateText(viewState: SendByWalletViewState) {
        val currency = viewState.selectedWallet.value?.currency
        val amount = viewState.amountTextNotDebounce.value.toBigDecimalSafe()
        viewState.buyButtonText.value = FormattedString.f_transfer_by_phone_btn_title_pattern(
            when {
                // Null or empty text, and any value equal to zero such as "0.00", pass an empty
                // string to the title pattern instead of a formatted price.
                viewState.amountTextNotDebounce.value.isNullOrEmpty() -> ""
                amount.signum() == 0 -> ""
                else -> Price(amount, currency).formattedPrice()
            }
        )
    }
}
