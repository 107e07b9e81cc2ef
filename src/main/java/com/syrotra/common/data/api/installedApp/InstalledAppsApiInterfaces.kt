package com.syrotra.common.data.api.installedApp

import com.syrotra.common.data.api.installedApp.dto.InstalledAppRequest
import unnamed.gh4
import unnamed.s03
import unnamed.uh4

/**
 * Sends the device id and the package list together as one gh4 body. The call returns s03, not a
 * typed z03.
 */
interface InstalledAppsApiInterfaces {
    @uh4("v1/apps/store")
    fun storeApplication(
        @gh4 request: InstalledAppRequest
    ): s03
}
