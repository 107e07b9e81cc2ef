/*
 * Works out the minimum and maximum amounts for a card pay-in and writes them into the shared view
 * state. A limit on the selected card takes precedence over the default limit from the data
 * response. The min and max buttons push one bound into amountFromMinMax. update publishes both
 * bounds as activeMinMax, in the source currency or converted into the target currency by the
 * current rate pair.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.entity

import com.syrotra.transactions.screens.payin.byCard.domain.dto.ActiveMinMaxDto
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewState
import java.math.BigDecimal
import java.math.RoundingMode

object MinMaxEntity {
    private val roundingMode = RoundingMode.HALF_DOWN
    const val scale = 8

    /**
     * Returns null only when neither the selected card nor the data response supplies a maximum.
     */
    private fun getMaxAmount(viewState: PayinByCardViewState): BigDecimal? =
        viewState.selectedCard.value?.maxAmountFrom
            ?: viewState.dataResponse.value?.defaultMaxAmountFrom

    private fun getMinAmount(viewState: PayinByCardViewState): BigDecimal? =
        viewState.selectedCard.value?.minAmountFrom
            ?: viewState.dataResponse.value?.defaultMinAmountFrom


    // The value is emitted once and then reset to null
    fun maxClicked(viewState: PayinByCardViewState) {
        viewState.amountFromMinMax.value = getMaxAmount(viewState)
        viewState.amountFromMinMax.value = null
    }

    fun minClicked(viewState: PayinByCardViewState) {
        viewState.amountFromMinMax.value = getMinAmount(viewState)
        viewState.amountFromMinMax.value = null
    }

    fun update(viewState: PayinByCardViewState) {
        // If either bound is missing, or currentRatePair is null, update returns and activeMinMax
        // keeps its previous value.
        val min: BigDecimal = getMinAmount(viewState) ?: return
        val max: BigDecimal = getMaxAmount(viewState) ?: return
        // With no active-field flag set, the bounds are treated as amounts in the source field.
        val isFrom = viewState.isAmountFromActive.value ?: true

        // For the target field, each bound is multiplied by the rate and scaled HALF_DOWN to
        // amountScaleTo, so min 10 at rate 0.5 with scale 2 becomes 5.00.
        viewState.currentRatePair.value?.let { rateItem ->
            viewState.activeMinMax.value =
                if (isFrom) ActiveMinMaxDto(
                    min, max,
                    all = BigDecimal.valueOf(Integer.MAX_VALUE.toLong()),
                    primaryCurrency = viewState.primaryCurrency
                )
                else ActiveMinMaxDto(
                    min.multiply(rateItem.rate)
                        .setScale(rateItem.amountScaleTo, roundingMode),
                    max.multiply(rateItem.rate)
                        .setScale(rateItem.amountScaleTo, roundingMode),
                    all = BigDecimal.valueOf(Integer.MAX_VALUE.toLong()),
                    primaryCurrency = rateItem.currencyTo
                )
        }
    }
}
