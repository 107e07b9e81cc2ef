package com.syrotra.common.data.api.installedApp

import com.syrotra.common.data.api.installedApp.dto.InstalledAppRequest
import retrofit2.http.Body as gh4
import io.reactivex.Completable as s03
import retrofit2.http.POST as uh4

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
