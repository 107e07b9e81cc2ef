package com.syrotra.common.data.api.installedApp

import com.syrotra.common.data.api.installedApp.dto.InstalledAppRequest
import retrofit2.http.Body
import io.reactivex.Completable
import retrofit2.http.POST

/**
 * Sends the device id and the package list together as one @Body. The call returns Completable, not a
 * typed Observable.
 */
interface InstalledAppsApiInterfaces {
    @POST("v1/apps/store")
    fun storeApplication(
        @Body request: InstalledAppRequest
    ): Completable
}
