/*
 * Callback that receives an ApiError when a network call fails.
 */
package com.syrotra.common.domain.dto;

public interface JICommonNetworkErrorResponse {
    void onResponseError(ApiError apiError);
}
