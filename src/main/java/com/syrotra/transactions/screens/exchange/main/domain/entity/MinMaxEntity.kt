/*
 * Turns the current rate pair's source-currency limits and balance into limits for whichever
 * amount field is active, and stores them as activeMinMax. For the target field each value is
 * multiplied by the pair's rate. The max, all and min click handlers put a raw source-currency
 * amount into amountFromMinMax and reset it to null at once, so each click acts as a one-shot
 * event.
 */
package com.syrotra.transactions.screens.exchange.main.domain.entity

import com.syrotra.transactions.screens.exchange.main.domain.dto.ActiveMinMaxDto
import com.syrotra.transactions.screens.exchange.main.domain.dto.MinMaxDto
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeViewState
import java.math.BigDecimal
import java.math.RoundingMode

object MinMaxEntity {


    /**
     * HALF_DOWN rounds an exact half toward zero, e.g. 1.005 at scale 2 becomes 1.00.
     */
    private val roundingMode: RoundingMode = RoundingMode.HALF_DOWN


    /** обновить значение минимумов и максимумов */
    fun update(viewState: ExchangeViewState) {
        // A null flag counts as the source field being active.
        val isFromActive = viewState.isAmountFromActive.value ?: true
        viewState.currentRatePair.value?.let { ratePair ->
            val min: BigDecimal
            val max: BigDecimal
            val all: BigDecimal
            val currency: String
            val scale: Int

            if (isFromActive) {
                val minMaxDto = getMinMaxDto(viewState)
                // Values are rounded to the source scale, or to 8 places when none is given, while
                // the stored maxScale falls back to 0.
                min = minMaxDto.min.setScale(ratePair.amountScaleFrom ?: 8, roundingMode)
                max = minMaxDto.max.setScale(ratePair.amountScaleFrom ?: 8, roundingMode)
                all = minMaxDto.all.setScale(ratePair.amountScaleFrom ?: 8, roundingMode)
                currency = ratePair.currencyFrom
                scale = ratePair.amountScaleFrom ?: 0
            } else {
                val minMaxDto = getMinMaxDto(viewState)
                // Converts to the target currency, e.g. min 10 at rate 0.5 with target scale 2
                // gives 5.00.
                min = minMaxDto.min.multiply(ratePair.rate).setScale(
                    ratePair.amountScaleTo ?: 8,
                    roundingMode
                )
                max = minMaxDto.max.multiply(ratePair.rate).setScale(
                    ratePair.amountScaleTo ?: 8,
                    roundingMode
                )
                all = minMaxDto.all.multiply(ratePair.rate).setScale(
                    ratePair.amountScaleTo ?: 8,
                    roundingMode
                )
                currency = ratePair.currencyTo
                scale = ratePair.amountScaleTo ?: 0
            }
            viewState.activeMinMax.value = ActiveMinMaxDto(
                min = min,
                max = max,
                all = all,
                primaryCurrency = currency,
                maxScale = scale
            )
        }
    }


    private fun getMinMaxDto(viewState: ExchangeViewState): MinMaxDto {
        val ratePair = viewState.currentRatePair.value
        // A missing pair or limit becomes zero.
        val minAmountFrom = ratePair?.minAmountFrom ?: BigDecimal.ZERO
        val maxAmountFrom = ratePair?.maxAmountFrom ?: BigDecimal.ZERO
        val allAmountFrom = ratePair?.allAmountFrom ?: BigDecimal.ZERO
        return MinMaxDto(
            min = minAmountFrom,
            max = maxAmountFrom,
            all = allAmountFrom
        )
    }


    fun maxClicked(viewState: ExchangeViewState) {
        val minMaxDto = getMinMaxDto(viewState)
        // Sends the unconverted source-currency max, even when the target field is active.
        viewState.amountFromMinMax.value = minMaxDto.max
        viewState.amountFromMinMax.value = null
    }


    fun allClicked(viewState: ExchangeViewState) {
        val minMaxDto = getMinMaxDto(viewState)
        viewState.amountFromMinMax.value = minMaxDto.all
        viewState.amountFromMinMax.value = null
    }

    fun minClicked(viewState: ExchangeViewState) {
        val minMaxDto = getMinMaxDto(viewState)
        viewState.amountFromMinMax.value = minMaxDto.min
        viewState.amountFromMinMax.value = null
    }


}
