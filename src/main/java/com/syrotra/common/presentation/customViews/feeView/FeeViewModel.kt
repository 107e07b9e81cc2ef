/*
 * FeeViewModel holds the data that FeeView.update reads. sum and criticAmount choose the layout,
 * the fee strings fill the texts, and isFreeFee switches to the free-fee text.
 */
package com.syrotra.common.presentation.customViews.feeView

import android.text.Spanned

import java.math.BigDecimal

class FeeViewModel {
    var criticAmount: BigDecimal? = null
    var sum: BigDecimal? = null
    var oldFee: String? = null
    var isFreeFee: Boolean? = false
    var freeFee: Boolean = false
    var freeFeePurchasesCount: Int = 0
    var formattedAmount: String? = ""
    var newFee: String? = null
    var percent: Spanned? = null
}
