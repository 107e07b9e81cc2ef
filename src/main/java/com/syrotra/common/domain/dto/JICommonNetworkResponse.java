/*
 * Callback that receives the typed data when a network call succeeds.
 */
package com.syrotra.common.domain.dto;

public interface JICommonNetworkResponse<T> {
    void onResponseSuccess(T data);
}
