/*
 * Request body posted to both the validate and send endpoints, with Gson writing each field under
 * its serialized name.
 */
package com.syrotra.common.data.api.sendCrypto.send

import java.io.Serializable
import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class SendCryptoRequest(

        @SerializedName("address") var address: String? = "",
        @SerializedName("amount") var amount: BigDecimal? = BigDecimal.ZERO,
        @SerializedName("currency") var currency: String? = "",
        @SerializedName("customerId") var customerId: String? = "",
        @SerializedName("description") var description: String? = "",
        @SerializedName("fee") var fee: BigDecimal? = BigDecimal.ZERO,
        @SerializedName("phone") var phone: String? = ""

) : Serializable
