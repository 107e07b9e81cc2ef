/*
 * Copies the fiat amount and rateAndFee from initDto into the view state, and does nothing while
 * initDto is null.
 */
package com.syrotra.transactions.screens.topupMobile.confirm.domain.entity

import com.syrotra.transactions.screens.topupMobile.confirm.presentation.TopupMobileConfirmViewState

object InitEntity {

    fun apply(viewState: TopupMobileConfirmViewState) {
        viewState.initDto.value?.apply {
            viewState.fiatAmount.value = fiatAmount
            viewState.rateAndFee.value = rateAndFee
        }
    }
}
