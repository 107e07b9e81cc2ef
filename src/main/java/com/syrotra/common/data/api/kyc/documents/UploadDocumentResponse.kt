/*
 * Reply model for both KYC upload calls; result stays null when absent.
 */
package com.syrotra.common.data.api.kyc.documents

import com.google.gson.annotations.SerializedName

data class UploadDocumentResponse(
    @SerializedName("result") var result: String?=null
)
