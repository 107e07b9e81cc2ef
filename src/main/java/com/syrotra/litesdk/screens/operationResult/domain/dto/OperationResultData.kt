/*
 * Holds the title, subtitle, two amount-currency pairs and a ResultStyle for one operation result,
 * and is Serializable so it can travel as a single value.
 */
package com.syrotra.litesdk.screens.operationResult.domain.dto

import java.io.Serializable
import java.math.BigDecimal

data class OperationResultData(val title: String,
                               val subtitle: String,
                               val primaryAmount: BigDecimal,
                               val primaryCurrency: String,
                               val secondaryAmount: BigDecimal,
                               val secondaryCurrency: String,
                               val style: ResultStyle = ResultStyle.Income
) : Serializable
