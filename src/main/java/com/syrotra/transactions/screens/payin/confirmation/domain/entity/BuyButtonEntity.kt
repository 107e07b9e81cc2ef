/*
 * Builds the buy button label from the calculated receive amount and the selected wallet's
 * currency, posting it into the shared view state.
 */
package com.syrotra.transactions.screens.payin.confirmation.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.payin.confirmation.presentation.PayinConfirmationViewState

object BuyButtonEntity {

    fun updateText(viewState: PayinConfirmationViewState) {
        // Posts nothing until both the calculated amount (set by AmountEntity.calculate) and a
        // selected wallet are present. The label is the localized title, a space, then the
        // formatted price.
        viewState.calculatedAmountTo.value?.let { receiveAmount ->
            viewState.selectedWallet.value?.let { selectedWallet ->
                val priceFormatted =
                    Price(receiveAmount, selectedWallet.currency).formattedPrice()
                viewState.buyButtonText.postValue(
                    SyrotraCommon.getString(R.string.f_buy_crypto_title) + " " + priceFormatted
                )
            }
        }
    }

}
