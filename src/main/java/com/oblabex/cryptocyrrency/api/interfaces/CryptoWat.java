/*
 * Retrofit declarations for the Cryptowatch API, each returning an RxJava Observable. The price
 * and asset requests put market, coin or currency into relative paths.
 */
package com.oblabex.cryptocyrrency.api.interfaces;

import com.oblabex.cryptocyrrency.api.entities.cryptowat.AssetResponse;
import com.oblabex.cryptocyrrency.api.entities.cryptowat.PriceResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CryptoWat {
    /**
     * An absolute URL overrides the Retrofit base URL, and the body is kept raw as ResponseBody
     * for manual parsing.
     */
    @GET("https://api.cryptowat.ch/markets/summaries")
    Observable<ResponseBody> getSummaries();

    @GET("/markets/{market}/{coin}/summary")
    Observable<PriceResponse> getPrice(@Path("market") String market, @Path("coin") String coin);

    @GET("/assets/{currency}")
    Observable<AssetResponse> getAssets(@Path("currency") String currency);
}
