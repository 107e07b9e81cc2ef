package com.syrotra.common.data.api.kyc.documents

import com.google.gson.annotations.SerializedName as aa2

/**
 * result may be null, and no value is required.
 */
data class UploadDocumentResponse(
    @aa2("result") var result: String?=null
)
