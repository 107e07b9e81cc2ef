/*
 * Holds one document entry that Gson reads from the KYC API. Equality and hashing use only
 * documentType, so a Set keeps at most one document per type.
 */
package com.syrotra.common.data.api.kyc.dto

import com.google.gson.annotations.SerializedName

data class KycDocument(
        @SerializedName("documentClassifier")
        var documentClassifier: String? = null,
        @SerializedName("documentType")
        var documentType: DocumentType? = null,
        @SerializedName("url")
        var url: String? = null
) {
    override fun equals(other: Any?): Boolean {
        return other is KycDocument && other.documentType == this.documentType
    }

    override fun hashCode(): Int {
        return documentType?.hashCode() ?: 0
    }
}
