/*
 * Computes the fee as the crypto amount times commissionPercent and stores it as a formatted price
 * string, e.g. 10 with 0.02 gives 0.2.
 */
package com.syrotra.transactions.screens.topupMobile.confirm.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.transactions.screens.topupMobile.confirm.presentation.TopupMobileConfirmViewState

import java.math.BigDecimal

object CommissionEntity {

    fun apply(viewState: TopupMobileConfirmViewState) {
        // A missing rate and fee means no fee, so the result is zero rather than null whenever the
        // crypto amount is known.
        val feeAmount = viewState.cryptoAmount.value?.multiply(viewState.rateAndFee.value?.commissionPercent ?: BigDecimal.ZERO)
        viewState.feeStr.value = Price(feeAmount, viewState.selectedWallet.value?.currency).formattedPrice()
    }
}
