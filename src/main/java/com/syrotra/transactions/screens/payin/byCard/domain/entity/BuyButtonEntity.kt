/*
 * Derives the buy button's label and enabled state from the view state.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.entity

import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewState

object BuyButtonEntity {
    fun updateText(viewState: PayinByCardViewState) = viewState.let {
        val isValid = it.isBuyButtonEnable.value
        val amountFrom = it.amountToText.value
        val currency = it.selectedWallet.value?.currency

        // The label gains the amountToText value and wallet currency unless the text is null,
        // empty or "0", no currency is set, or isBuyButtonEnable has never been set.
        if (isValid == null || amountFrom.isNullOrEmpty() || amountFrom == "0" || currency == null)
            it.buyButtonText.value = SyrotraCommon.getString(R.string.f_buy_crypto_title)
        else
            it.buyButtonText.value = "${SyrotraCommon.getString(R.string.f_buy_crypto_title)} $amountFrom $currency"
    }

    /**
     * Enabled only when both an offer and a card are present.
     */
    fun updateValidation(viewState: PayinByCardViewState) = viewState.let {
        viewState.isBuyButtonEnable.value =
            viewState.offerResponse.value != null && viewState.selectedCard.value != null
    }
}
