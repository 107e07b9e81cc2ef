/*
 * Builds the amount the user will receive from the offer rate and the entered amount, posts it
 * into the shared view state, and formats amounts as text.
 */
package com.syrotra.transactions.screens.payin.confirmation.domain.entity

import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.screens.payin.confirmation.presentation.PayinConfirmationViewState

import java.math.BigDecimal
import java.math.RoundingMode

internal object AmountEntity {

    /**
     * Returns without posting if the offer, its rate or the init data is missing; for example,
     * rate 0.5 and amount 10.05 give 5.025, which HALF_DOWN at scale 2 turns into 5.02.
     */
    fun calculate(viewState: PayinConfirmationViewState) {
        val offerResponse = viewState.offerResponse.value ?: return
        val rate = offerResponse.rate?.rate ?: return
        val initData = viewState.initData.value ?: return
        val pairForThisWallet =
            initData.data.pairs.firstOrNull { it.currencyTo == initData.selectedWallet.currency }
        viewState.amountFrom.value?.let { amountForSend ->
            val calculatedAmountTo = rate * amountForSend.toBigDecimalSafe()
            // The scale comes from the pair whose target currency matches the selected wallet, or
            // 8 when no pair matches.
            val scale = pairForThisWallet?.amountScaleTo ?: 8
            viewState.calculatedAmountTo.postValue(
                calculatedAmountTo.setScale(
                    scale,
                    RoundingMode.HALF_DOWN
                )
            )
        }
    }

    fun formatToAmountStr(viewState: PayinConfirmationViewState, amount: BigDecimal): String {
        // String.format follows the default locale, so the decimal separator may differ; nine
        // fraction digits are always printed.
        return String.format("%.9f", amount)
    }

}
