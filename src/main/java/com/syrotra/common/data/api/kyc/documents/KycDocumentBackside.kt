package com.syrotra.common.data.api.kyc.documents

import com.google.gson.annotations.SerializedName as aa2

data class KycDocumentBackside (
    @aa2("requiredBackSide") var requiredBackSide: Boolean?=false,
    @aa2("type") var type: IdentityVerificationDocumentType?=null
) {

    // Two documents are considered equal when their types match
    override fun equals(other: Any?): Boolean {
        return type==(other as KycDocumentBackside?)?.type
    }
    override fun hashCode(): Int {
        // For example, requiredBackSide=false and type=null give 1237*31 + 0 = 38347.
        var hash: Int = (requiredBackSide?.hashCode() ?: 0) * 31
        hash = hash + (type?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "KycDocumentBackside(requiredBackSide=" + requiredBackSide + ", type=" + type + ")"
    }

}
