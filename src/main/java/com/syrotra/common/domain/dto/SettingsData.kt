/*
 * Gson-mapped settings holding the optional uploadFiles data.
 */
package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName

class SettingsData(
    @SerializedName("uploadFiles") var uploadFiles: UploadFilesData? = null
)
