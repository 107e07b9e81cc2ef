package com.syrotra.common.data.api.sendCrypto.send

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName as aa2

/**
 * Every field is nullable with an empty or zero default, so a request built with no arguments has
 * a zero amount and a zero fee.
 */
data class SendCryptoRequest(

        @aa2("address") var address: String? = "",
        @aa2("amount") var amount: BigDecimal? = BigDecimal.ZERO,
        @aa2("currency") var currency: String? = "",
        @aa2("customerId") var customerId: String? = "",
        @aa2("description") var description: String? = "",
        @aa2("fee") var fee: BigDecimal? = BigDecimal.ZERO,
        @aa2("phone") var phone: String? = ""

) : Serializable
