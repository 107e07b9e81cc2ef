/*
 * Keeps crypto and fiat amount limits in the view state and derives the limits for whichever input
 * is active. Limits arrive through applyCryptoMinMax and applyFiatMinMax, which post them. update,
 * minClicked and maxClicked read them back through getMinMaxDto, which picks crypto limits for the
 * from input and fiat limits for the to input. Missing limits read as zero.
 */
package com.syrotra.transactions.screens.topupMobile.domain.entity

import com.syrotra.transactions.common.data.api.topupMobile.dto.Limit
import com.syrotra.transactions.screens.payin.byCard.domain.dto.ActiveMinMaxDto
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewState
import java.math.BigDecimal
import java.math.BigDecimal.ONE
import java.math.BigDecimal.ZERO
import java.math.RoundingMode

object MinMaxEntity {

    fun applyCryptoMinMax(viewState: TopupMobileViewState, minMax: Limit) {
        // Dividing by ONE at minMax.scale rounds to that many decimals. min rounds up and max
        // rounds down, so both stay inside the server range, while all rounds max up. With scale
        // 2, min 0.123 gives 0.13, max 9.999 gives 9.99 and all 10.00. A null bound becomes zero.
        viewState.cryptoMinMax.postValue(
            ActiveMinMaxDto(
                min = (minMax.min ?: ZERO).divide(
                    ONE,
                    minMax.scale, RoundingMode.UP
                ),
                max = (minMax.max ?: ZERO).divide(
                    ONE,
                    minMax.scale, RoundingMode.DOWN
                ),
                all = (minMax.max ?: ZERO).divide(
                    ONE,
                    minMax.scale, RoundingMode.UP
                ),
                primaryCurrency = minMax.currency ?: viewState.primaryCurrency
            )
        )
    }

    /**
     * Uses the same rounding as the crypto limits but stores the result in fiatMinMax.
     */
    fun applyFiatMinMax(viewState: TopupMobileViewState, minMax: Limit) {
        viewState.fiatMinMax.postValue(
            ActiveMinMaxDto(
                min = (minMax.min ?: ZERO).divide(
                    ONE,
                    minMax.scale, RoundingMode.UP
                ),
                max = (minMax.max ?: ZERO).divide(
                    ONE,
                    minMax.scale, RoundingMode.DOWN
                ),
                all = (minMax.max ?: ZERO).divide(
                    ONE,
                    minMax.scale, RoundingMode.UP
                ),
                primaryCurrency = minMax.currency ?: viewState.primaryCurrency
            )
        )
    }

    fun minClicked(viewState: TopupMobileViewState) {
        // With no active input recorded, the from input and so the crypto limits are used.
        val isAmountFrom = viewState.isAmountFromActive.value ?: true
        val minMax = getMinMaxDto(viewState, isAmountFrom)
        // one-shot value: cleared right after being emitted
        viewState.amountFromMinMax.value = minMax.min
        viewState.amountFromMinMax.value = null
    }

    fun maxClicked(viewState: TopupMobileViewState) {
        val isAmountFrom = viewState.isAmountFromActive.value ?: true
        val minMax = getMinMaxDto(viewState, isAmountFrom)
        // one-shot value: cleared right after being emitted
        viewState.amountFromMinMax.value = minMax.max
        viewState.amountFromMinMax.value = null
    }

    fun update(viewState: TopupMobileViewState) {
        // Nothing changes until the selected wallet has a currency.
        viewState.selectedWallet.value?.currency?.also { walletCurrency ->

            val isAmountFrom = viewState.isAmountFromActive.value ?: true
            val minMax = getMinMaxDto(viewState, isAmountFrom)
            // The from input is labelled with the wallet's currency and the to input with
            // viewState.primaryCurrency.
            viewState.activeMinMax.value = ActiveMinMaxDto(
                min = minMax.min,
                max = minMax.max,
                all = minMax.all,
                primaryCurrency = if (isAmountFrom) walletCurrency else viewState.primaryCurrency
            )
        }
    }

    private fun getMinMaxDto(viewState: TopupMobileViewState, isAmountFrom: Boolean): MinMaxDto {
        val min = if (isAmountFrom) viewState.cryptoMinMax.value?.min
            ?: ZERO else viewState.fiatMinMax.value?.min ?: ZERO
        val max = if (isAmountFrom) viewState.cryptoMinMax.value?.max
            ?: ZERO else viewState.fiatMinMax.value?.max ?: ZERO
        // all is taken from the stored max, not the stored all. So with max 9.999 at scale 2, both
        // come back as 9.99 rather than all being 10.00.
        val all = max
        return MinMaxDto(min, max, all)
    }

    class MinMaxDto(val min: BigDecimal, val max: BigDecimal, val all: BigDecimal)
}
