/*
 * Holds the ready-to-show strings that the presenter fills and the dialog reads. Null or empty
 * entries are shown as emptyText, which formats a zero amount in primaryCurrency, so it follows
 * whatever currency was last assigned.
 */
package com.syrotra.common.screens.totalFee

import com.syrotra.common.data.api.payIn.dto.data.Amount
import com.syrotra.common.domain.dto.FeeAmount
import com.syrotra.common.screens.totalFee.feeRates.FeeRateItemViewModel
import java.math.BigDecimal

class TotalFeeViewModel(
    var transactionFee: String? = null,
    var gasFee: String? = null,
    var feeRates: List<FeeRateItemViewModel>? = null,
    var isHasFeeInfo: Boolean = false,
    var isHasFeeRatesInfo: Boolean = false,
    var amount: String? = null,
    var total: String? = null,
    var primaryCurrency: String? = null
) {
    val emptyText: String
        get() = FeeAmount(Amount(BigDecimal.ZERO, primaryCurrency)).getFormatted()

}
