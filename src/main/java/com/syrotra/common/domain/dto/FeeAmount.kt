/*
 * Wraps a Fee and renders its value followed by its currency. The secondary constructor builds a
 * Fee from a table amount, using zero and EUR when those fields are null.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.data.api.payIn.dto.offer.Fee
import java.math.BigDecimal
import com.syrotra.common.data.api.payIn.dto.data.Amount as FeeTableAmount

class FeeAmount(val fee: Fee) {

    constructor(feeTable: FeeTableAmount) : this(
        Fee(
            "",
            2,
            feeTable.value ?: BigDecimal(0.0.toString()),
            0.toBigDecimal(),
            feeTable.currency ?: CurrencyType.EUR
        )
    )

    private val amount: Amount = Amount(fee.value, fee.currency)

    fun getFormatted() = amount.formatted + " ${amount.currency}"

}
