package com.syrotra.common.data.api.payIn.dto.payCallback

import com.syrotra.common.data.api.payoutToCard.pay.OperationPayStatus
import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as aa2

/**
 * Serializable, so every field type must serialize too; status uses OperationPayStatus, not
 * PayinCallbackStatus.
 */
class PayinCallbackResponse(@aa2("amount") val amount: BigDecimal,
                            @aa2("cryptoAmount") val cryptoAmount: BigDecimal,
                            @aa2("cryptoCurrency") val cryptoCurrency: String,
                            @aa2("currency") val currency: String,
                            @aa2("maskedPan") val maskedPan: String,
                            @aa2("status") val status: OperationPayStatus) : Serializable
