/*
 * No-op error handler used as getData's default, so payout-data request errors are silently
 * dropped.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse

internal object GetDataErrorIgnored : JICommonNetworkErrorResponse {
    override fun onResponseError(e: ApiError) {
    }
}
