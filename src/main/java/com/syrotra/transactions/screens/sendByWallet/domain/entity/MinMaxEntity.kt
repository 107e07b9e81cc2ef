/*
 * Derives amount limits from the selected wallet's transferCrypto limits and stores them in
 * minMax. The min and max handlers copy one of those limits into amountFromMax, and they do
 * nothing until updateMinMax has stored a value.
 */
package com.syrotra.transactions.screens.sendByWallet.domain.entity

import com.syrotra.transactions.screens.exchange.main.domain.dto.MinMaxDto
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletViewState

import java.math.BigDecimal

object MinMaxEntity {
    fun onMinClick(viewState: SendByWalletViewState) {
        viewState.minMax.value?.let { minMax ->
            viewState.amountFromMax.value = minMax.min
        }
    }

    fun onMaxClick(viewState: SendByWalletViewState) {
        viewState.minMax.value?.let { minMax ->
            viewState.amountFromMax.value = minMax.max
        }
    }

    fun updateMinMax(viewState: SendByWalletViewState) {
        val tempSelectedWallet = viewState.selectedWallet.value
        val limits = tempSelectedWallet?.limits?.transferCrypto

        // Both max and all are taken from limits.all. Any missing level becomes zero, so with no
        // wallet selected the range is 0 to 0.
        val minMaxDto = MinMaxDto(
            min = limits?.min ?: BigDecimal.ZERO,
            max = limits?.all ?: BigDecimal.ZERO,
            all = limits?.all ?: BigDecimal.ZERO
        )

        viewState.minMax.value = minMaxDto
    }

}
