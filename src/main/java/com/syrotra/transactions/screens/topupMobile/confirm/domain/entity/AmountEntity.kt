/*
 * Sets the fiat amount to the crypto amount times the rate, e.g. 2 at rate 1.5 gives 3; a missing
 * rate counts as 1, and a missing crypto amount gives null.
 */
package com.syrotra.transactions.screens.topupMobile.confirm.domain.entity

import com.syrotra.transactions.screens.topupMobile.confirm.presentation.TopupMobileConfirmViewState

import java.math.BigDecimal

object AmountEntity {

    fun apply(viewState: TopupMobileConfirmViewState) {
        val amountInFiat = viewState.cryptoAmount.value?.multiply(viewState.rateAndFee.value?.rate ?: BigDecimal.ONE)
        viewState.fiatAmount.value = amountInFiat
    }
}
