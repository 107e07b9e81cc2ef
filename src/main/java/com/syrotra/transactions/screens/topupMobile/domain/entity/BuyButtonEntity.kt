/*
 * Sets the buy button's label from the entered amount, and enables the button only when an offer,
 * a wallet, a phone and an amount are all present.
 */
package com.syrotra.transactions.screens.topupMobile.domain.entity

import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewState
import java.math.BigDecimal.ZERO

object BuyButtonEntity {

    fun apply(viewState: TopupMobileViewState) {
        // Without a selected wallet, the label uses CryptoCurrencyType.defaultCurrency.
        val currency = viewState.selectedWallet.value?.currency ?: CryptoCurrencyType.defaultCurrency
        val minorUnitPart = viewState.amountFromText.value.toBigDecimalSafe()
        // The label is posted rather than set. A nonzero amount gives the pay_amount text with the
        // formatted price; otherwise the label is the plain topup_mobile string.
        viewState.buyButtonText.postValue(
            if (minorUnitPart != ZERO) FormattedString
                .pay_amount(
                    Price(
                        value = minorUnitPart,
                        currency = currency
                    ).formattedPrice()
                ) else SyrotraTransactions.getString(R.string.topup_mobile)
        )
    }

    fun updateValidation(viewState: TopupMobileViewState) {
        val isOfferReady = viewState.updateOfferResponse.value != null
        val wallet = viewState.selectedWallet.value
        val phone = viewState.phone.value
        // A selected preset counts as an amount even when the typed text is zero or empty.
        val isAmount = viewState.selectedPreset.value != null ||
                viewState.amountFromText.value.toBigDecimalSafe() != ZERO
        // Every condition must hold, and an empty phone string disables the button just as a null
        // one does.
        viewState.isBuyButtonEnable.value =
            isOfferReady && wallet != null && phone != null && phone.isNotEmpty() && isAmount
    }
}
