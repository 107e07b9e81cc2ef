/*
 * Fills the confirm button text with the crypto amount, formatted as a price in the selected
 * wallet's currency, through the pay_amount string.
 */
package com.syrotra.transactions.screens.topupMobile.confirm.domain.entity

import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.FormattedString
import com.syrotra.transactions.screens.topupMobile.confirm.presentation.TopupMobileConfirmViewState

object ButtonTextEntity {

    fun apply(viewState: TopupMobileConfirmViewState) {
        // Without a selected wallet, CryptoCurrencyType.defaultCurrency is used so the price still
        // has a currency.
        viewState.btnText.value = FormattedString.pay_amount(
                Price(viewState.cryptoAmount.value, viewState.selectedWallet.value?.currency ?: CryptoCurrencyType.defaultCurrency).formattedPrice()
        )
    }
}
