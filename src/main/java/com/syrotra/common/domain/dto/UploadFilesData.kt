package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName

/** Upload target of the server's `settings` answer. */
class UploadFilesData(
    @SerializedName("bucket") var bucket: String? = null,
    @SerializedName("accessKey") var accessKey: String? = null,
    @SerializedName("secretKey") var secretKey: String? = null
)
