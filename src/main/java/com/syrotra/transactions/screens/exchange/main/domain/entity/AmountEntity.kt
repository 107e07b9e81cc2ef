package com.syrotra.transactions.screens.exchange.main.domain.entity

import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeViewState
import java.math.BigDecimal

object AmountEntity {


    /** сохранить введенную сумму */
    fun saveAmount(viewState: ExchangeViewState) {
        // Always parses amountFromText, even while the second field is active.
        var amount = BigDecimal.ZERO
        viewState.amountFromText.value?.toBigDecimalSafe()?.let {
            amount = it
        }
        // A zero amount, however many decimals it is written with, or a null parse keeps the old
        // amount.
        if (amount.signum() != 0) {
            viewState.amountFrom.value = amount
        }
    }


    /** уточнить активный слот */
    fun selectActiveInput(viewState: ExchangeViewState, isFromActive: Boolean) {
        viewState.isAmountFromActive.value = isFromActive
    }


    /** установить текст для первой суммы */
    fun setAmountFromText(viewState: ExchangeViewState, text: String?) {
        viewState.amountFromText.value = text
    }


    /** установить текст для второй суммы */
    fun setAmountToText(viewState: ExchangeViewState, text: String?) {
        viewState.amountToText.value = text
    }


}
