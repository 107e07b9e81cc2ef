package com.syrotra.common.data.api.kyc.documents

import com.google.gson.annotations.SerializedName

data class KycDocumentBackside (
    @SerializedName("requiredBackSide") var requiredBackSide: Boolean?=false,
    @SerializedName("type") var type: IdentityVerificationDocumentType?=null
) {

    // Two documents are considered equal when their types match
    override fun equals(other: Any?): Boolean {
        return type==(other as KycDocumentBackside?)?.type
    }
    override fun hashCode(): Int {
        // Only the type contributes, matching equals; for example, type=null gives 0.
        var hash: Int = 0
        hash = hash + (type?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "KycDocumentBackside(requiredBackSide=" + requiredBackSide + ", type=" + type + ")"
    }

}
