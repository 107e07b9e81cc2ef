/*
 * Works out the minimum, maximum and "all" amount limits for the payout-to-card form and writes
 * them back into the shared view state. Each limit comes from the selected card's limit entry for
 * the selected wallet's currency. If that is missing, it comes from the current rate pair's
 * defaults, and otherwise it is zero. update publishes the limits in the source or target
 * currency, depending on which amount field is active. The three click handlers push a single
 * source-currency limit into amountFromMinMax.
 */
package com.syrotra.transactions.screens.payout.payoutToCard.domain.entity

import com.syrotra.common.data.api.payoutToCard.data.CardPairsLimit
import com.syrotra.transactions.screens.payin.byCard.domain.dto.ActiveMinMaxDto
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewState

import java.math.BigDecimal
import java.math.RoundingMode

object MinMaxEntity {

    private val scale = 2
    private val roundingMode = RoundingMode.HALF_DOWN

    class MinMaxDto(
        val min: BigDecimal,
        val max: BigDecimal,
        val all: BigDecimal
    )

    private fun getPair(viewState: PayoutToCardViewState): CardPairsLimit? {
        val currency = viewState.selectedWallet.value?.currency
        /**
         * Returns the first card limit whose currencyFrom equals the wallet currency, or null when
         * no card is selected, it has no pairsLimits, or none matches.
         */
        return viewState.selectedCard.value?.pairsLimits?.firstOrNull { it.currencyFrom == currency }
    }

    private fun getMinMaxDto(viewState: PayoutToCardViewState): MinMaxDto {
        val limit = getPair(viewState)
        val rate = viewState.currentRatePair.value
        // Each bound falls back on its own: a card limit with minAmountFrom set but maxAmountFrom
        // null takes its min from the card and its max from the rate defaults.
        val min: BigDecimal = limit?.minAmountFrom ?: rate?.defaultMinAmountFrom ?: BigDecimal.ZERO
        val max: BigDecimal = limit?.maxAmountFrom ?: rate?.defaultMaxAmountFrom ?: BigDecimal.ZERO
        val all: BigDecimal = limit?.allAmountFrom ?: rate?.defaultMaxAmountAll ?: BigDecimal.ZERO
        return MinMaxDto(
            min = min,
            max = max,
            all = all
        )
    }

    fun update(viewState: PayoutToCardViewState) {
        // A null flag counts as the amount-from field being active.
        val amountFromActive = viewState.isAmountFromActive.value ?: true
        // Without a rate pair nothing is published, so activeMinMax keeps its previous value.
        val pairCurrencies = viewState.currentRatePair.value ?: return
        val minMaxDto = getMinMaxDto(viewState)
        val activeMinMax = if (amountFromActive) {
            ActiveMinMaxDto(
                min = minMaxDto.min,
                max = minMaxDto.max,
                all = minMaxDto.all,
                primaryCurrency = pairCurrencies.currencyFrom
            )
        } else {
            // Converts each bound into the target currency: min 10 at rate 2.5 with amountScaleTo
            // 2 gives 25.00, and HALF_DOWN turns 0.125 into 0.12.
            ActiveMinMaxDto(
                min = minMaxDto.min.multiply(pairCurrencies.rate)
                    ?.setScale(pairCurrencies.amountScaleTo, roundingMode)!!,
                max = minMaxDto.max.multiply(pairCurrencies.rate)
                    ?.setScale(pairCurrencies.amountScaleTo, roundingMode)!!,
                all = minMaxDto.all.multiply(pairCurrencies.rate)
                    ?.setScale(pairCurrencies.amountScaleTo, roundingMode)!!,
                primaryCurrency = pairCurrencies.currencyTo
            )
        }
        viewState.activeMinMax.value = activeMinMax
    }

    fun allClicked(viewState: PayoutToCardViewState) {
        val dto = getMinMaxDto(viewState)
        // The value is assigned and then cleared at once, so observers see it only as the
        // assignment happens, and afterwards the field holds null.
        viewState.amountFromMinMax.value = dto.all
        viewState.amountFromMinMax.value = null
    }

    fun maxClicked(viewState: PayoutToCardViewState) {
        val dto = getMinMaxDto(viewState)
        viewState.amountFromMinMax.value = dto.max
        viewState.amountFromMinMax.value = null
    }

    fun minClicked(viewState: PayoutToCardViewState) {
        val dto = getMinMaxDto(viewState)
        viewState.amountFromMinMax.value = dto.min
        viewState.amountFromMinMax.value = null
    }
}
