/*
 * Converts the typed token amount into its fiat value using the selected wallet's fiat rate. It
 * writes the formatted price into fiatAmountText in the customer's currency.
 */
package com.syrotra.transactions.screens.sendByWallet.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletViewState

import java.math.BigDecimal

object AmountEntity {

    fun getFiatAmount(viewState: SendByWalletViewState): BigDecimal {
        val currency = viewState.selectedWallet.value
        val tokenAmount = viewState.amountTextNotDebounce.value
        // A missing wallet, fiat block or rate yields zero. For example, a rate of 2.5 and the
        // text "4" give 10.0.
        return currency?.fiat?.rate?.multiply(tokenAmount.toBigDecimalSafe()) ?: BigDecimal.ZERO
    }

    fun updateFiatAmount(viewState: SendByWalletViewState) {
        val currency = viewState.selectedWallet.value
        val fiatAmount = getFiatAmount(viewState)
        viewState.fiatAmountText.value = Price(
            fiatAmount,
            currency?.fiat?.customerCurrency
        ).formattedPrice()
    }

}
