package com.syrotra.transactions.screens.topupMobile.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewState
import java.math.BigDecimal.ZERO

object CommissionEntity {

    fun apply(viewState: TopupMobileViewState) {
        // Amount 100 at 0.015 shows 1.5. A missing percent gives zero here, as in updateFee; a
        // missing amount gives a null value.
        viewState.formattedCommission.value =
            Price(
                value = viewState.amount.value?.multiply(viewState.commissionPercent.value ?: ZERO),
                currency = viewState.selectedWallet.value?.currency
            ).formattedPrice()
    }

    /**
     * Returns null and leaves commissionPercent untouched when rateAndFee is absent.
     */
    fun applyCommissionPercent(viewState: TopupMobileViewState): Unit? =
        viewState.rateAndFee.value?.let { rateAndFee ->
            viewState.commissionPercent.value = rateAndFee.commissionPercent
        }
}
