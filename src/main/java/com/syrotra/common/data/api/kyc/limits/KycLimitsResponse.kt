/*
 * Gson reads the "limits" object into three KycLimit slots keyed KYC_0, KYC_1 and KYC_2. A key
 * missing from the JSON leaves its slot null.
 */
package com.syrotra.common.data.api.kyc.limits

import com.google.gson.annotations.SerializedName

class KycLimitsResponse {

    @SerializedName("limits")
    var limits: Limits? = null

    inner class Limits {
        @SerializedName("KYC_0")
        var kyc0Limit: KycLimit? = null
        @SerializedName("KYC_1")
        var kyc1Limit: KycLimit? = null
        @SerializedName("KYC_2")
        var kyc2Limit: KycLimit? = null
    }


}
