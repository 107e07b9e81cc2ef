/*
 * Retrofit request for a CryptoCompare coin snapshot. fromSymbol and toSymbol go out as the fsym
 * and tsym query parameters, and the parsed result is emitted through an RxJava Observable.
 */
package com.oblabex.cryptocyrrency.api.interfaces;

import com.oblabex.cryptocyrrency.api.entities.cryptocompare.CryptoCompareMarketSummariesResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CryptoCompareOld {
    @GET("/api/data/coinsnapshot/")
    Observable<CryptoCompareMarketSummariesResponse> getMarketSummaries(@Query("fsym") String fromSymbol, @Query("tsym") String toSymbol);
}
