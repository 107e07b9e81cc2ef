/*
 * Holds an amount string, its currency, fee entries and a fee table, and formats the amount and a
 * fee-inclusive total for display through Price.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.data.api.payIn.dto.data.FeeTable
import com.syrotra.common.data.api.payIn.dto.offer.Fee
import com.syrotra.common.presentation.customViews.feeView.dto.FromPayinCryptoFreeFeeDto
import com.syrotra.common.utils.toBigDecimalSafe
import java.math.BigDecimal

class FromPayinCryptoTotalFeeDto(
    var feeInfo: List<Fee>?,
    var feeTable: List<FeeTable>?,
    var amount: String?,
    var primaryCurrency: String,
    var freeFeeDto: FromPayinCryptoFreeFeeDto? = null
) {
    fun calculateAmount(): String {
        return "$amount $primaryCurrency"
    }

    /**
     * Unlike calculateAmount, this parses the amount and formats it through Price instead of
     * joining the raw string.
     */
    fun calculateAmountIfNeedZero() = Price(
        amount.toBigDecimalSafe(), currency = primaryCurrency
    ).formattedPriceWithCurrency()

    /**
     * Sums the parsed amount with the values of the first and last fee entries, and an amount that
     * is null or unparseable counts as zero. For example, "10" with fees 1 and 2 gives 13,
     * formatted with primaryCurrency.
     */
    fun calculateTotal(): String {
        val couponVal = amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO

        val fee1 = feeInfo?.first()?.value ?: BigDecimal.ZERO
        val fee2 = feeInfo?.last()?.value ?: BigDecimal.ZERO

        val totalFee = couponVal + fee1 + fee2
        return Price(totalFee, currency = primaryCurrency).formattedPriceWithCurrency()
    }
}
