/*
 * Passes history queries straight to the API, forwarding offset, size, currency list, type list
 * and extra filter unchanged; the filters default to empty lists and null.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.history.HistoryApiInterfaces
import com.syrotra.common.data.api.history.HistoryItem
import io.reactivex.Observable

class HistoryRepository(val api: HistoryApiInterfaces) : CommonCleanRepository() {

    fun getHistory(
        offset: Int, size: Int,
        currency: List<String> = emptyList(),
        typeFilter: List<String> = emptyList(),
        extraFilter: String? = null
    ): Observable<HistoryItem> = api.getHistory(offset, size, currency, typeFilter, extraFilter)

}
