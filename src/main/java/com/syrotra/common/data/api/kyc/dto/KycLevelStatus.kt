package com.syrotra.common.data.api.kyc.dto

import com.google.gson.annotations.SerializedName as aa2

/**
 * Each status string equals the constant's own name, so name and status are interchangeable when
 * mapping strings to constants.
 */
enum class KycLevelStatus(val status: String) {
    @aa2("UNDEFINED") UNDEFINED("UNDEFINED"),
    @aa2("INCOMPLETE") INCOMPLETE("INCOMPLETE"),
    @aa2("READY_FOR_SUBMIT") READY_FOR_SUBMIT("READY_FOR_SUBMIT"),
    @aa2("SENT_TO_PROVIDER") SENT_TO_PROVIDER("SENT_TO_PROVIDER"),
    @aa2("APPROVED") APPROVED("APPROVED"),
    @aa2("DENIED") DENIED("DENIED"),
    @aa2("REJECTED") REJECTED("REJECTED"),
    @aa2("NONE") NONE("NONE"),
    @aa2("KYC_1") KYC_1("KYC_1"),
    @aa2("KYC_2") KYC_2("KYC_2");
}
