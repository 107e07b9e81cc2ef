/*
 * Mutable JSON body for personal and identity document details, built by setting properties after
 * construction. The dates are plain strings, so callers must supply whatever format the server
 * expects.
 */
package com.syrotra.cards.data.api.dto

import com.syrotra.common.data.api.kyc.documents.IdentityVerificationDocumentType

import com.google.gson.annotations.SerializedName

class WallettoPersonalDetailsRequest {
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = null

    @SerializedName("documentExpireDate")
    var documentExpireDate: String? = null

    @SerializedName("documentNumber")
    var documentNumber: String? = null

    @SerializedName("documentType")
    var documentType: IdentityVerificationDocumentType? = null

    /**
     * The tax country is independent of the document fields and may be left null.
     */
    @SerializedName("taxCountry")
    var taxCountry: String? = null

}
