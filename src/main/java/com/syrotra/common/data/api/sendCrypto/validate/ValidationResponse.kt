package com.syrotra.common.data.api.sendCrypto.validate

import com.google.gson.annotations.SerializedName
import com.syrotra.common.data.api.kyc.limits.KycLimit
import java.io.Serializable

/** Answer of POST v1/wallet/send/validate: whether the send fits the remaining limit. */
class ValidationResponse(
    @SerializedName("possibleToExecute") val possibleToExecute: Boolean = false,
    @SerializedName("limit") val limit: KycLimit? = null
) : Serializable
