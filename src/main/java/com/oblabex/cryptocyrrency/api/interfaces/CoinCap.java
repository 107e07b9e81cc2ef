/*
 * Retrofit declarations for CoinCap. There are two history requests with days and crypto as path
 * segments, and one global-stats request.
 */
package com.oblabex.cryptocyrrency.api.interfaces;

import com.oblabex.cryptocyrrency.api.entities.coincap.CoinCapGlobalStats;
import com.oblabex.cryptocyrrency.api.entities.coincap.CoinCapResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CoinCap {
    /**
     * Returns a Call that must be executed or enqueued; getGraphRx sends the same request as an
     * RxJava Observable instead.
     */
    @GET("/history/{days}/{crypto}")
    Call<CoinCapResponse> getGraph(@Path("days") String days, @Path("crypto") String crypto);

    /**
     * The response body is parsed into CoinCapGlobalStats.
     */
    @GET("/global")
    Call<CoinCapGlobalStats> getGlobalStats();

    /* rx */
    @GET("/history/{days}/{crypto}")
    Observable<CoinCapResponse> getGraphRx(@Path("days") String days, @Path("crypto") String crypto);
}
