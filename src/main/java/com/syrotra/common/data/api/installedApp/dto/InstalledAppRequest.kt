package com.syrotra.common.data.api.installedApp.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName as aa2

/**
 * Only deviceId must be supplied. When packages is omitted, it defaults to emptyList().
 */
class InstalledAppRequest(
    @aa2("deviceId")
    var deviceId: String,
    @aa2("packages")
    var packages: List<Package> = emptyList()
) : Serializable
