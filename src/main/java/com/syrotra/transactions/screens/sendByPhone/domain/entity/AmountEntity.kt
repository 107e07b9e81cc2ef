/*
 * Derives the fiat equivalent of the entered amount from the selected wallet's rate and writes its
 * formatted text back into the shared view state.
 */
package com.syrotra.transactions.screens.sendByPhone.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.screens.sendByPhone.presentation.SendByPhoneViewState
import java.math.BigDecimal

object AmountEntity {

    fun getFiatAmount(
        viewState: SendByPhoneViewState
    ): BigDecimal {

        val wallet = viewState.selectedWallet.value
        val amount = viewState.amountText.value

        // Rate 2.5 and text "4" give 10.0, while a missing wallet, fiat info or rate yields zero.
        return wallet?.fiat?.rate?.times(amount.toBigDecimalSafe())
            ?: BigDecimal.ZERO
    }

    fun updateFiatAmount(viewState: SendByPhoneViewState) {

        val wallet = viewState.selectedWallet.value

        viewState.fiatAmountText.value = Price(
            getFiatAmount(viewState),
            wallet?.fiat?.customerCurrency
        ).formattedPrice()

    }

}
