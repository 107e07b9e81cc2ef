/*
 * Gives interactors that have a cached repository two shared operations: sending that repository's
 * request with the results reported to callbacks, and clearing its cache.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.repo.CommonCacheRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse

open class CommonCacheInteractor(private val commonCachedRepository: CommonCacheRepository<out Any>) :
    CommonInteractor() {
    fun singleUpdate(
        callback: JICommonNetworkResponse<Unit>,
        errorResponse: JICommonNetworkErrorResponse? = null
    ) =
        sendRequestWithoutLoader(commonCachedRepository.sendRequest(), callback, errorResponse)

    /**
     * Only clears the cache; no request is sent here.
     */
    fun updateOnNextTime() = commonCachedRepository.clearCache()
}
