/*
 * Result of the send endpoint as read by Gson: the fee charged, transaction identifiers, and a
 * confirmation flag defaulting to false.
 */
package com.syrotra.common.data.api.sendCrypto.send

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class SendCryptoResponse(

        @SerializedName("fee") var fee: BigDecimal? = BigDecimal.ZERO,
        @SerializedName("sequenceId") var sequenceId: String? = "",
        @SerializedName("txId") var txId: String? = "",
        @SerializedName("sendConfirmation") var sendConfirmation: Boolean? = false

)
