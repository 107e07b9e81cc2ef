/*
 * Recomputes the send button's enabled flag and title from the view state. The enabled flag also
 * reads the stored validation error, so it reflects only the most recent validate run.
 */
package com.syrotra.transactions.screens.sendByPhone.domain.entity

import com.syrotra.common.domain.dto.Price
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.toBigDecimalSafe
import com.syrotra.common.utils.toDoubleSafe
import com.syrotra.transactions.screens.sendByPhone.presentation.SendByPhoneViewState

object BuyButtonEntity {

    fun updateIsEnable(
        viewState: SendByPhoneViewState,
    ) {

        val wallet = viewState.selectedWallet.value
        val phone = viewState.phone.value
        val error = viewState.validationError.value

        // The first matching rule wins: no wallet, a zero amount, a null or empty phone, or any
        // non-empty validation error each disable the button.
        viewState.buyButtonEnable.value = when {
            wallet == null -> false
            viewState.amountText.value.toDoubleSafe() == 0.0 -> false
            phone.isNullOrEmpty() -> false
            !error.isNullOrEmpty() -> false
            else -> true
        }

    }

    fun updateText(
        viewState: SendByPhoneViewState,
    ) {

        val wallet = viewState.selectedWallet.value
        val currencyName = wallet?.currency

        val amount = viewState.amountText.value.toBigDecimalSafe()

        viewState.buyButtonText.value =
            FormattedString.f_transfer_by_phone_btn_title_pattern(
                if (viewState.amountText.value.isNullOrEmpty() || amount.signum() == 0) ""
                else Price(amount, currencyName).formattedPrice()
            )

    }

}
