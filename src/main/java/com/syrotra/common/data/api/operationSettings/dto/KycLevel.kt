/*
 * Gson maps the strings NONE, KYC_0, KYC_1 and KYC_2 onto the enum constants of the same names.
 */
package com.syrotra.common.data.api.operationSettings.dto

import com.google.gson.annotations.SerializedName

/**
 *  Уровень KYC
 */
enum class KycLevel {
    @SerializedName("NONE")
    NONE,
    @SerializedName("KYC_0")
    KYC_0,
    @SerializedName("KYC_1")
    KYC_1,
    @SerializedName("KYC_2")
    KYC_2
}
