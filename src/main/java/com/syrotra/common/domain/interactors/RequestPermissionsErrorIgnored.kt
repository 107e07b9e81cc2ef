package com.syrotra.common.domain.interactors

import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse

/**
 * No-op handler: requestPermissions errors are dropped unless a caller supplies one.
 */
internal object RequestPermissionsErrorIgnored : JICommonNetworkErrorResponse {
    override fun onResponseError(e: ApiError) {
    }
}
