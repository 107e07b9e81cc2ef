/*
 * Lists the status strings the KYC API sends for a verification level. Gson maps each JSON string
 * to the constant of the same name, and status returns that same text.
 */
package com.syrotra.common.data.api.kyc.dto

import com.google.gson.annotations.SerializedName

enum class KycLevelStatus(val status: String) {
    @SerializedName("UNDEFINED") UNDEFINED("UNDEFINED"),
    @SerializedName("INCOMPLETE") INCOMPLETE("INCOMPLETE"),
    @SerializedName("READY_FOR_SUBMIT") READY_FOR_SUBMIT("READY_FOR_SUBMIT"),
    @SerializedName("SENT_TO_PROVIDER") SENT_TO_PROVIDER("SENT_TO_PROVIDER"),
    @SerializedName("APPROVED") APPROVED("APPROVED"),
    @SerializedName("DENIED") DENIED("DENIED"),
    @SerializedName("REJECTED") REJECTED("REJECTED"),
    @SerializedName("NONE") NONE("NONE"),
    @SerializedName("KYC_1") KYC_1("KYC_1"),
    @SerializedName("KYC_2") KYC_2("KYC_2");
}
