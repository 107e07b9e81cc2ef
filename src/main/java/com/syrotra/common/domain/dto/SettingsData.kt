package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName as aa2

class SettingsData(
    @aa2("uploadFiles") var uploadFiles: UploadFilesData? = null
)
