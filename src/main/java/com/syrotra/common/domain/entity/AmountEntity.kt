/*
 * Normalizes a transfer amount and recomputes the transfer view model's derived display fields.
 * The view model overload reads the model's own amount, the BigDecimal overload turns null or
 * non-positive values into an empty string, and both end in the String overload. That overload
 * does nothing unless the view model and its selected wallet are non-null, then writes the typed
 * text, parsed amount, fiat amount, formatted strings and the not-enough-funds error.
 */
package com.syrotra.common.domain.entity

import com.syrotra.common.R
import com.syrotra.common.domain.dto.CommonTransferViewModel
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.entity.CommonAsyncEntity
import com.syrotra.common.utils.FormattedString
import java.math.BigDecimal

object AmountEntity : CommonAsyncEntity() {
    fun apply(viewModel: CommonTransferViewModel?) {
        viewModel?.run { apply(amount, viewModel) }
    }

    fun apply(amount: BigDecimal?, viewModel: CommonTransferViewModel?) {
        // Zero or negative amounts, for example -5, become "" and take the reset branch that
        // zeroes every amount.
        if (amount == null || amount <= BigDecimal.ZERO)
            apply("", viewModel)
        else
            apply(amount.toPlainString(), viewModel)
    }

    fun apply(amountStr: String?, viewModel: CommonTransferViewModel?) {
        if (viewModel == null) return

        viewModel.selectedWallet?.run {
            if (amountStr.isNullOrEmpty()) {
                viewModel.inputedAmount = "0"
                viewModel.amount = BigDecimal.ZERO
                viewModel.fiatAmount = BigDecimal.ZERO
                viewModel.formattedCommission = ""
                viewModel.commissionAmount = BigDecimal.ZERO
            } else {
                // Commas become dots and everything but digits and dots is removed, for example "1
                // 234,5 abc" becomes "1234.5".
                viewModel.inputedAmount = amountStr.replace(".", ",").replace(",", ".").replace("[^\\d.]".toRegex(), "")
                // Only the first dot is kept as the decimal separator.
                viewModel.inputedAmount = viewModel.inputedAmount?.let { s -> s.indexOf('.').let { i -> if (i < 0) s else s.substring(0, i + 1) + s.substring(i + 1).replace(".", "") } }
                // Input left empty by stripping, or a lone ".", is set to "0" so the BigDecimal
                // constructor below gets a parsable value.
                if (viewModel.inputedAmount?.length == 0 || viewModel.inputedAmount == ".") {
                    viewModel.inputedAmount = "0"
                }
                viewModel.amount = BigDecimal(viewModel.inputedAmount)
                // Stays null when the wallet has no fiat data or no rate.
                viewModel.fiatAmount = fiat?.rate?.multiply(viewModel.amount)
                viewModel.formattedCommission = ""
            }
            // Removes leading zeros unless a dot follows the zero, so "007" becomes "7" while
            // "0.5" and "0" stay. The amount is parsed before this runs, so only the displayed
            // text changes.
            while (viewModel.inputedAmount?.startsWith("0") == true && viewModel.inputedAmount?.length!! > 1 && viewModel.inputedAmount!![1] != '.') {
                viewModel.inputedAmount = viewModel.inputedAmount?.removeRange(0, 1)
            }
            // Length of the " CUR" suffix added to formattedAmount, for example 4 for "BTC".
            viewModel.amountSelectionSub = (this.currency?.length ?: 0) + 1
            viewModel.formattedAmount = "${viewModel.inputedAmount} ${viewModel.selectedWallet?.currency}"
            viewModel.formattedFiatAmount =
                Price(fiatAmount = viewModel.fiatAmount, fiatCurrency = viewModel.selectedWallet?.fiat?.customerCurrency).formattedPrice()

            viewModel.formattedBtnTransferTitle =
                FormattedString.f_transfer_by_phone_btn_title_pattern(if (amountStr.isNullOrEmpty()) "" else viewModel.formattedAmount)

            // A null balance counts as zero, so any positive amount then sets the error.
            viewModel.error = if ((viewModel.amount ?: BigDecimal.ZERO) > (balance ?: BigDecimal.ZERO)) {
                SyrotraCommon.getString(R.string.not_enough_funds)
            } else {
                null
            }
        }
    }
}
