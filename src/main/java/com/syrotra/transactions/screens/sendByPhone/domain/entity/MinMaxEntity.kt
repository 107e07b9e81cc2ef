/*
 * Builds the send limits from the selected wallet and lets the max action copy the upper limit
 * into the amount state.
 */
package com.syrotra.transactions.screens.sendByPhone.domain.entity

import com.syrotra.transactions.screens.exchange.main.domain.dto.MinMaxDto
import com.syrotra.transactions.screens.sendByPhone.presentation.SendByPhoneViewState
import java.math.BigDecimal

object MinMaxEntity {

    fun updateMinMax(
        viewState: SendByPhoneViewState,
    ) {

        val wallet = viewState.selectedWallet.value
        val limits = wallet?.limits?.transferCrypto

        // The lower bound is zero without a transfer limit, and the last two slots both take the
        // available balance, or zero without a wallet.
        viewState.minMax.value = MinMaxDto(
            limits?.min ?: BigDecimal.ZERO,
            wallet?.availableBalance ?: BigDecimal.ZERO,
            wallet?.availableBalance ?: BigDecimal.ZERO
        )
    }

    fun onMaxClick(
        viewState: SendByPhoneViewState,
    ) {

        val minMax = viewState.minMax.value

        // Does nothing while no limits are set.
        minMax?.let { viewState.amountFromMax.value = it.max }
    }

}
