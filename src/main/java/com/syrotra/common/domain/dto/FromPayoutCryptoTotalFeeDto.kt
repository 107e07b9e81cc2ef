/*
 * Formats a payout amount with its currency and totals it with fee values through Price, with the
 * same arithmetic as the pay-in class but without a fee table or free-fee data.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.data.api.payIn.dto.offer.Fee
import com.syrotra.common.utils.toBigDecimalSafe
import java.math.BigDecimal

class FromPayoutCryptoTotalFeeDto(
    var feeInfo: List<Fee>?,
    var amount: String?,
    var primaryCurrency: String
) {
    fun calculateAmount(): String {
        return "$amount $primaryCurrency"
    }

    /**
     * Parses the amount and formats it through Price, whereas calculateAmount joins the raw string
     * to the currency.
     */
    fun calculateAmountIfNeedZero() = Price(
        amount.toBigDecimalSafe(), currency = primaryCurrency
    ).formattedPriceWithCurrency()

    /**
     * The total is the parsed amount plus the first and last fee values, where a null or
     * unparseable amount counts as zero. For example, "5" with fees 0.5 and 1 gives 6.5.
     */
    fun calculateTotal(): String {
        val couponVal = amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO

        val fee1 = feeInfo?.first()?.value ?: BigDecimal.ZERO
        val fee2 = feeInfo?.last()?.value ?: BigDecimal.ZERO

        val totalFee = couponVal + fee1 + fee2
        return Price(totalFee, currency = primaryCurrency).formattedPriceWithCurrency()
    }
}
