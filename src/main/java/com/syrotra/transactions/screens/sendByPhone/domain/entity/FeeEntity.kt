package com.syrotra.transactions.screens.sendByPhone.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.transactions.screens.sendByPhone.presentation.SendByPhoneViewState
import java.math.BigDecimal

object FeeEntity {

    /**
     * The fee shown is always zero. Only its currency name follows the selected wallet.
     */
    fun updateFeeText(
        viewState: SendByPhoneViewState,
    ) {

        val wallet = viewState.selectedWallet.value

        // With no wallet selected, the fee is formatted with an empty currency name.
        val currencyName = wallet?.currency ?: ""

        // The currency itself stays default; only the displayed currency name is set
        viewState.feeText.value = Price(BigDecimal.ZERO, currencyName)
            .formattedPriceWithCurrency()
    }
}
