package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.installedApp.dto.Package
import com.syrotra.common.data.repo.InstalledAppsRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse

class InstalledAppInteractor(private val repository: InstalledAppsRepository) : CommonInteractor() {

    fun storePackages(
            deviceId: String,
            packages: List<Package>,
            callback: JICommonNetworkResponse<Unit>,
            errorCallback: JICommonNetworkErrorResponse? = null
    ) {
        // The Unit default gives the converted stream the single item the Unit
        // callback expects; an empty package list is still sent.
        val observable = repository.storePackages(deviceId, packages).toSingleDefault(Unit).toObservable()
        sendRequest(
                observable,
                callback,
                errorCallback
        )
    }
}
