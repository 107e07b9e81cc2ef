package com.syrotra.common.data.api.sendCrypto.send

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName as aa2

/**
 * Every field is nullable. An instance built with no arguments has empty ids and sendConfirmation
 * false.
 */
data class SendCryptoResponse(

        @aa2("fee") var fee: BigDecimal? = BigDecimal.ZERO,
        @aa2("sequenceId") var sequenceId: String? = "",
        @aa2("txId") var txId: String? = "",
        @aa2("sendConfirmation") var sendConfirmation: Boolean? = false

)
