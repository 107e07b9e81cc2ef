/*
 * Derives the buy button's label and enabled flag from the selected payment entities and the
 * current offer in the shared view state.
 */
package com.syrotra.transactions.screens.exchange.main.domain.entity

import com.syrotra.common.utils.FormattedString
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeViewState

object BuyButtonEntity {


    /** обновление текста на кнопке */
    fun updateText(viewState: ExchangeViewState) {
        // The label changes only when both selected entities have a currency; otherwise the
        // previous text stays.
        viewState.selectedPaymentEntityTo.value?.currency?.let { currencyTo ->
            viewState.selectedPaymentEntityFrom.value?.currency?.let { currencyFrom ->
                val text = FormattedString.exchange_button(currencyFrom, currencyTo)
                viewState.buyButtonText.value = text
            }
        }
    }


    /** обновление валидации */
    fun updateValidation(viewState: ExchangeViewState) {
        // Enabled only with an offer and both sides selected.
        val state = viewState.offerResponse.value != null
                && viewState.selectedPaymentEntityFrom.value != null
                && viewState.selectedPaymentEntityTo.value != null
        viewState.isBuyButtonEnable.value = state
    }


}
