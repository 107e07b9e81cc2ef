package com.syrotra.common.data.api.sendCrypto.fee

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName as aa2

/**
 * An instance built with no arguments reports a zero fee, an empty currency and the INTERNAL type.
 */
data class FeeResponse(

        @aa2("fee") var fee: BigDecimal? = BigDecimal.ZERO,
        @aa2("sourceCurrency") var sourceCurrency: String? = "",
        @aa2("transactionType") var transactionType: TransactionType? = TransactionType.INTERNAL

)
