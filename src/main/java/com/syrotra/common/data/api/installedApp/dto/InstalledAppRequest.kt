package com.syrotra.common.data.api.installedApp.dto

import java.io.Serializable
import unnamed.aa2
import unnamed.u63

/**
 * Only deviceId must be supplied. When packages is omitted, it defaults to u63.g().
 */
class InstalledAppRequest(
    @aa2("deviceId")
    var deviceId: String,
    @aa2("packages")
    var packages: List<Package> = u63.g()
) : Serializable
