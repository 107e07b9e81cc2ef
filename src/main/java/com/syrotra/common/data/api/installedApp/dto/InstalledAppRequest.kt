package com.syrotra.common.data.api.installedApp.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Only deviceId must be supplied. When packages is omitted, it defaults to emptyList().
 */
class InstalledAppRequest(
    @SerializedName("deviceId")
    var deviceId: String,
    @SerializedName("packages")
    var packages: List<Package> = emptyList()
) : Serializable
