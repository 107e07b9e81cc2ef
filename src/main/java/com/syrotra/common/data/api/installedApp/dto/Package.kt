package com.syrotra.common.data.api.installedApp.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName as aa2

/**
 * Either field may be left null. Nothing here requires label or packageName to be set.
 */
class Package : Serializable {
    @aa2("label")
    var label: String? = null

    @aa2("packageName")
    var packageName: String? = null
}
