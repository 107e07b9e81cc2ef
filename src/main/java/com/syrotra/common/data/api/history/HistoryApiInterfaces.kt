/*
 * Retrofit interface that fetches a page of history from v1/history.
 */
package com.syrotra.common.data.api.history

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryApiInterfaces {

    /**
     * Retrofit sends each list element as its own repeated query parameter; a null subOpTypeFilter
     * is left out of the URL.
     */
    @GET("v1/history")
    fun getHistory(
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("assetSymbolFilter") assetSymbolFilter: List<String>,
        @Query("opTypeFilter") opTypeFilter: List<String>,
        @Query("subOpTypeFilter") subOpTypeFilter: String?
    ): Observable<HistoryItem>
}
