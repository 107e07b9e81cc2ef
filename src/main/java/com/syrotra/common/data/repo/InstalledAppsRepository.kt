/*
 * Wraps one device id and its package list into a single InstalledAppRequest and sends it through
 * storeApplication, returning that call's Completable as is, so completion and errors come
 * straight from the API layer.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.installedApp.InstalledAppsApiInterfaces
import com.syrotra.common.data.api.installedApp.dto.InstalledAppRequest
import com.syrotra.common.data.api.installedApp.dto.Package
import io.reactivex.Completable

class InstalledAppsRepository(
    private val api: InstalledAppsApiInterfaces
) : CommonCleanRepository() {

    fun storePackages(
        deviceId: String,
        packages: List<Package>
    ): Completable = api.storeApplication(
        InstalledAppRequest(
            deviceId = deviceId,
            packages = packages
        )
    )

}
