/*
 * Fetches a page of history items from the repository, chosen by offset and size plus optional
 * currency, type and extra filters, and passes the stream to the inherited sendRequest with a
 * success and an error callback; the mapped variant converts each item first.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.history.HistoryItem
import com.syrotra.common.data.repo.HistoryRepository
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse

class HistoryInteractor(private val repository: HistoryRepository) : CommonInteractor() {

    /**
     * The empty-list and null defaults are forwarded unchanged, so what an omitted filter means is
     * decided by the repository.
     */
    fun getHistory(
            callback: JICommonNetworkResponse<HistoryItem>,
            errorCallback: JICommonNetworkErrorResponse,
            offset: Int, size: Int,
            currency: List<String> = emptyList(),
            typeFilter: List<String> = emptyList(),
            extraFilter: String? = null
    ) {
        sendRequest(
                repository.getHistory(offset, size, currency, typeFilter, extraFilter),
                callback,
                errorCallback
        )
    }

    fun <T : Any> getHistoryMapped(
            mapper: (HistoryItem) -> T,
            callback: JICommonNetworkResponse<T>,
            errorCallback: JICommonNetworkErrorResponse,
            offset: Int,
            size: Int,
            currency: List<String> = emptyList(),
            typeFilter: List<String> = emptyList(),
            extraFilter: String? = null
    ) {
        // Each emitted HistoryItem passes through mapper before sendRequest sees it, so the
        // callback receives T; the T : Any bound keeps mapper from returning a nullable type.
        val observable = repository.getHistory(offset, size, currency, typeFilter, extraFilter)
                .map(mapper)
        sendRequest(
                observable,
                callback,
                errorCallback
        )
    }
}
