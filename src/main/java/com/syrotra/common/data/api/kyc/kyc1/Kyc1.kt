package com.syrotra.common.data.api.kyc.kyc1

import com.google.gson.annotations.SerializedName
import com.syrotra.common.data.api.kyc.dto.KycLevelStatus
import java.io.Serializable

/** Identity verification state (GET v1/kyc/identity). */
class Kyc1(
    @SerializedName("status") var status: KycLevelStatus? = null,
    @SerializedName("level") var level: String? = null,
    @SerializedName("reason") var reason: String? = null,
    @SerializedName("rejectFormattedMessage") var rejectFormattedMessage: String? = null
) : Serializable
