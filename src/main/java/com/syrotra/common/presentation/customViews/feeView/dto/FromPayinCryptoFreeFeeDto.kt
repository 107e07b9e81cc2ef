package com.syrotra.common.presentation.customViews.feeView.dto

import java.io.Serializable
import java.math.BigDecimal

/** A pay-in that costs no fee: the formatted amount and how many fee-free purchases are left. */
class FromPayinCryptoFreeFeeDto(
    private val formattedAmount: String?,
    val freePurchases: BigDecimal?
) : Serializable {
    fun getFormattedAmount(): String = formattedAmount.orEmpty()
}
