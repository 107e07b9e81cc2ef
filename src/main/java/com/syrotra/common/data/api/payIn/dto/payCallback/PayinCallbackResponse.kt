/*
 * Serializable Gson model of a payin callback result: the fiat amount and currency, the crypto
 * amount and currency, the masked card number and a status.
 */
package com.syrotra.common.data.api.payIn.dto.payCallback

import com.syrotra.common.data.api.payoutToCard.pay.OperationPayStatus
import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * Amounts are BigDecimal, so Gson keeps the exact decimal digits from the JSON. The status is read
 * into the OperationPayStatus enum, and Gson leaves it null when the string matches no constant.
 */
class PayinCallbackResponse(@SerializedName("amount") val amount: BigDecimal,
                            @SerializedName("cryptoAmount") val cryptoAmount: BigDecimal,
                            @SerializedName("cryptoCurrency") val cryptoCurrency: String,
                            @SerializedName("currency") val currency: String,
                            @SerializedName("maskedPan") val maskedPan: String,
                            @SerializedName("status") val status: OperationPayStatus) : Serializable
