/*
 * Fee quote returned by the fee endpoint and read by Gson, with zero fee and an internal type as
 * defaults.
 */
package com.syrotra.common.data.api.sendCrypto.fee

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class FeeResponse(

        @SerializedName("fee") var fee: BigDecimal? = BigDecimal.ZERO,
        @SerializedName("sourceCurrency") var sourceCurrency: String? = "",
        @SerializedName("transactionType") var transactionType: TransactionType? = TransactionType.INTERNAL

)
