package com.syrotra.common.data.api.payIn.dto.offer

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/** One fee line of an offer (feeInfo): its type, the amount now and, when discounted, the amount before. */
class Fee(
    @SerializedName("type") var type: String? = "",
    @SerializedName("precision") var precision: Int = 2,
    @SerializedName("value") var value: BigDecimal = BigDecimal.ZERO,
    @SerializedName("valueOld") var valueOld: BigDecimal? = null,
    @SerializedName("currency") var currency: String = ""
) : Serializable
