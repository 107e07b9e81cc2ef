/*
 * Loads and updates the user profile through ProfileRepository, which also backs the
 * CommonCacheInteractor parent. Both read methods pass each profile they deliver to
 * zendeskAdapter. getProfile may deliver several profiles, getSingleProfile at most one.
 * updateProfile's result is not sent to the adapter.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.profile.dto.ProfileUpdateRequest
import com.syrotra.common.data.repo.ProfileRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse

class ProfileInteractor(
    private var repository: ProfileRepository
) : CommonCacheInteractor(repository) {
    fun getProfile(
        cachedValueAcceptable: Boolean,
        callback: JICommonNetworkResponse<Profile>,
        error: JICommonNetworkErrorResponse? = null
    ) {
        // The flag is inverted: cachedValueAcceptable = true passes false to getObservableByFlag,
        // and false passes true.
        sendRequestWithoutLoader(
            repository
                .getObservableByFlag(!cachedValueAcceptable)
                .doOnNext { profile -> zendeskAdapter.setIdentity(profile) },
            callback,
            error
        )
    }

    fun getSingleProfile(
        cachedValueAcceptable: Boolean,
        callback: JICommonNetworkResponse<Profile>,
        error: JICommonNetworkErrorResponse? = null
    ) {
        // firstOrError keeps only the first profile and ends in an error if the repository stream
        // completes empty. The result is converted back to an Observable for
        // sendRequestWithoutLoader. Because it sits upstream of firstOrError, setIdentity runs for
        // that first profile only.
        sendRequestWithoutLoader(
            repository
                .getObservableByFlag(!cachedValueAcceptable)
                .doOnNext { profile -> zendeskAdapter.setIdentity(profile) }
                .firstOrError().toObservable(),
            callback,
            error
        )
    }

    fun updateProfile(
        profileRequest: ProfileUpdateRequest,
        callback: JICommonNetworkResponse<Profile>,
        error: JICommonNetworkErrorResponse? = null
    ) {
        sendRequest(
            repository.updateProfile(profileRequest),
            callback,
            error
        )
    }
}
