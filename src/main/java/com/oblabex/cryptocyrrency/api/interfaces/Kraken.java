/*
 * Retrofit requests for two Kraken public endpoints; both return Call<Object>, so the parsed body
 * is left untyped.
 */
package com.oblabex.cryptocyrrency.api.interfaces;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Kraken {

    @GET("/0/public/AssetPairs")
    Call<Object> assetPairs();

    @POST("/0/public/Ticker")
    Call<Object> getTicker();

}
