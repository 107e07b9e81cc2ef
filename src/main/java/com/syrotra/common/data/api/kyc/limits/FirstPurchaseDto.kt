/*
 * Serializable holder for a first-purchase flag, a decimal limit and its currency, all nullable.
 */
package com.syrotra.common.data.api.kyc.limits

import java.io.Serializable
import java.math.BigDecimal

class FirstPurchaseDto(
    val isFirstPurchase: Boolean?,
    val limit: BigDecimal?,
    val currency: String?
) : Serializable
