/*
 * Gson entry of InstalledAppRequest.packages: label and packageName, each null until set.
 */
package com.syrotra.common.data.api.installedApp.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class Package : Serializable {
    @SerializedName("label")
    var label: String? = null

    @SerializedName("packageName")
    var packageName: String? = null
}
