package com.syrotra.common.screens.launchActivity.installedApp

import android.content.pm.PackageManager
import com.syrotra.common.data.api.DeviceId
import com.syrotra.common.data.api.installedApp.dto.Package
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.InstalledAppInteractor
import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.presentation.viewModel.CommonViewState

/** Sends the launchable apps of the device to POST v1/apps/store, at most once a day. */
class InstalledAppViewModel : CommonViewModel<CommonViewState>() {

    lateinit var installedAppInteractor: InstalledAppInteractor
    lateinit var installedAppStorage: InstalledAppStorage

    init {
        viewModelComponent.inject(this)
        setupInteractors(installedAppInteractor)
    }

    override fun initViewState() = CommonViewState()

    fun storeInstalledApps(packageManager: PackageManager) {
        if (!installedAppStorage.isSendDue()) return
        val packages = packageManager.getInstalledApplications(0)
            .filter { packageManager.getLaunchIntentForPackage(it.packageName) != null }
            .map { info ->
                Package().apply {
                    label = packageManager.getApplicationLabel(info).toString()
                    packageName = info.packageName
                }
            }
        installedAppInteractor.storePackages(DeviceId.get(), packages, object : JICommonNetworkResponse<Unit> {
            override fun onResponseSuccess(data: Unit) {
                installedAppStorage.markSent()
            }
        })
    }
}
