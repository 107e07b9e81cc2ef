package com.syrotra.common.screens.operationResult.domain.dto

import java.io.Serializable
import java.math.BigDecimal

/**
 * What a finished operation shows: a title and subtitle, the primary amount (what the user got, or
 * sent for an outcome) and the secondary amount (what it cost). Each feature names its fields its own
 * way (exchange: fee = target side, exchange = source side; payout: result = card side, input = wallet
 * side; pay-in: crypto = bought, amount = paid); all of them land on the same four amounts.
 */
class OperationResultData(
    title: String? = null,
    subtitle: String? = null,
    primaryAmount: BigDecimal? = null,
    primaryCurrency: String? = null,
    secondaryAmount: BigDecimal? = null,
    secondaryCurrency: String? = null,
    style: ResultStyle? = null,
    val status: String? = null,
    val description: String? = null,
    subTitle: String? = null,
    feeAmount: BigDecimal? = null,
    feeCurrency: String? = null,
    exchangeAmount: BigDecimal? = null,
    exchangeCurrency: String? = null,
    resultType: ResultStyle? = null,
    type: String? = null,
    maskedCardNumber: String? = null,
    inputAmount: BigDecimal? = null,
    inputCurrency: String? = null,
    resultAmount: BigDecimal? = null,
    resultCurrency: String? = null,
    cardPanEncrypted: String? = null,
    cryptoAmount: BigDecimal? = null,
    cryptoCurrency: String? = null,
    amount: BigDecimal? = null,
    currency: String? = null
) : Serializable {
    val title: String = title ?: type ?: ""
    val subtitle: String = subtitle ?: subTitle ?: maskedCardNumber ?: cardPanEncrypted ?: description ?: ""
    val primaryAmount: BigDecimal = primaryAmount ?: feeAmount ?: resultAmount ?: cryptoAmount ?: BigDecimal.ZERO
    val primaryCurrency: String = primaryCurrency ?: feeCurrency ?: resultCurrency ?: cryptoCurrency ?: ""
    val secondaryAmount: BigDecimal = secondaryAmount ?: exchangeAmount ?: inputAmount ?: amount ?: BigDecimal.ZERO
    val secondaryCurrency: String = secondaryCurrency ?: exchangeCurrency ?: inputCurrency ?: currency ?: ""
    val style: ResultStyle = style ?: resultType ?: ResultStyle.Income
}
