/*
 * Writes amount input into the shared view state: the from and to texts, which side is active, and
 * a parsed nonzero from amount.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.entity

import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewState


object AmountEntity {
    /**
     * A null or zero parse result leaves the previously saved amountFrom unchanged.
     */
    fun saveAmount(viewState: PayinByCardViewState) {
       viewState.amountFromText.value?.toBigDecimalSafe()
           ?.takeIf { it.signum() != 0 }
           ?.let {
               viewState.amountFrom.value = it
           }
    }

    fun selectActiveInput(viewState: PayinByCardViewState, isFromActive: Boolean) {
        viewState.isAmountFromActive.value = isFromActive
    }

    /**
     * Writes only on change, so repeated equal text causes no extra write.
     */
    fun setAmountFromText(viewState: PayinByCardViewState, text: String?) {
        if (text != viewState.amountFromText.value)
            viewState.amountFromText.value = text
    }

    fun setAmountToText(viewState: PayinByCardViewState, text: String?) {
        if(text != viewState.amountToText.value)
            viewState.amountToText.value = text
    }
}
