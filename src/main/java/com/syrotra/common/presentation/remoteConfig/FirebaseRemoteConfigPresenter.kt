/*
 * Wraps Firebase Remote Config for the common SDK. Only when the SDK reports full access,
 * construction logs the installation auth token, sets XML defaults and a one-day minimum fetch
 * interval, then fetches with a zero cache expiry and activates the result. getConfig reads a
 * string value by key and falls back to an empty string when remote config was never set up.
 */
package com.syrotra.common.presentation.remoteConfig

import com.syrotra.common.R
import com.syrotra.common.domain.dto.AccessType
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.presentors.CommonPresenter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.util.concurrent.TimeUnit

import timber.log.Timber

class FirebaseRemoteConfigPresenter : CommonPresenter<CommonRequestCallback, CommonInteractor>(),
    CommonPresenterCallback {

    /**
     * Stays null unless the access check in init passes, so every read must handle null.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null

    init {
        if (SyrotraCommon.accessType() == AccessType.FULL_ACCESS) {
            FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener(
                OnCompleteListener {
                    if (it.isSuccessful) {
                        Timber.e("Firebase ID %s", it.result?.token)
                    } else {
                        Timber.e("Firebase ID Unable to get Installation auth token")
                    }
                })
            remoteConfig = FirebaseRemoteConfig.getInstance().apply {
                // One day is 86400 seconds and limits ordinary fetches; the explicit fetch(0)
                // below passes its own zero expiry instead.
                val configSettings: FirebaseRemoteConfigSettings =
                    FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(TimeUnit.DAYS.toSeconds(1)).build()
                setDefaultsAsync(R.xml.config)
                setConfigSettingsAsync(configSettings)
                // Fetch without caching, then activate the fetched values
                fetch(0).addOnCompleteListener {
                    // This runs once the fetch task completes, after apply has returned and
                    // remoteConfig has been assigned. It activates on failure as well as on
                    // success.
                    remoteConfig?.activate()
                }
            }
        }
    }

    /**
     * Before activation finishes, values come from the XML defaults or are empty.
     */
    fun getConfig(configName: String): String =
        remoteConfig?.getString(configName) ?: ""

}
