/*
 * Serves the profile through the inherited cache under the key profile, refreshing it with
 * getProfile, and copies each fetched or updated profile into the analytics identity.
 * updateProfile writes its response into dataCache itself, so the cache holds the profile the
 * server returned.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.profile.ProfileApiInterfaces
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.profile.dto.ProfileUpdateRequest
import com.syrotra.common.presentation.analytics.amplitude.UserPropertiesParams

import java.util.HashMap

import io.reactivex.Observable

class ProfileRepository(private val api: ProfileApiInterfaces) : CommonCacheRepository<Profile>() {
    override fun getUpdateRequest(): Observable<Profile> =
        api.getProfile().doOnSuccess { profile -> setupAmplitudeUserParams(profile) }.toObservable()

    override var key = "profile"

    private fun setupAmplitudeUserParams(profile: Profile) {
        with(analyticsPresenter) {
            val identificationMap = HashMap<String, String>()
            setKycLevelList(profile.completedKycLevelList)
            // A null mobile or primary currency is recorded as the string none rather than left
            // out of the identity map.
            identificationMap[UserPropertiesParams.USER_ID.value] = profile.mobile ?: "none"
            identificationMap[UserPropertiesParams.PROFILE_CURRENCY.value] = profile.primaryCurrency ?: "none"
            updateAmplitudeIdentity(identificationMap)
        }
    }

    fun updateProfile(profileRequest: ProfileUpdateRequest): Observable<Profile> {
        return api.updateProfile(profileRequest)
            .doOnSuccess {
                dataCache.updateCache(key, it)
                setupAmplitudeUserParams(it)
            }.toObservable()
    }
}
