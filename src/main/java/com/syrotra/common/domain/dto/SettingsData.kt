package com.syrotra.common.domain.dto

import unnamed.aa2

class SettingsData(
    @aa2("uploadFiles") var uploadFiles: UploadFilesData? = null
)
