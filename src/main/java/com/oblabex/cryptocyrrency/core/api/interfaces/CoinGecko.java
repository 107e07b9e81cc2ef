/*
 * Declares Retrofit GET requests on the public CoinGecko v3 API for charts, coin details, simple
 * prices and global market data. A request runs only when its Call is executed or enqueued, or its
 * Observable is subscribed.
 */
package com.oblabex.cryptocyrrency.core.api.interfaces;

import com.oblabex.cryptocyrrency.api.entities.coingecko.CoinGeckoChart;
import com.oblabex.cryptocyrrency.api.entities.coingecko.CoinGeckoCoinDetails;
import com.google.gson.JsonObject;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.Call;
import io.reactivex.Observable;
import retrofit2.Response;

public interface CoinGecko {

    @GET("/api/v3/coins/{coinSlug}/market_chart")
    Call<CoinGeckoChart> getChart(@Path("coinSlug") String coinSlug, @Query("vs_currency") String vs_currency, @Query("days") int days);

    /**
     * Same request as getChart, but each reply is wrapped in Response, so HTTP error statuses
     * arrive as values to inspect rather than as stream errors. The limit argument is sent as the
     * days query.
     */
    @GET("/api/v3/coins/{coinSlug}/market_chart")
    Observable<Response<CoinGeckoChart>> getChartRx(@Path("coinSlug") String coinSlug, @Query("vs_currency") String vs_currency, @Query("days") int limit);

    @GET("/api/v3/coins/{coinSlug}?localization=false&tickers=false&market_data=true&community_data=true&developer_data=true&sparkline=false")
    Call<CoinGeckoCoinDetails> getCoinDetails(@Path("coinSlug") String coinSlug);

    @GET("/api/v3/simple/price")
    Call<JsonObject> getCoinPrice(@Query("ids") String coinSlug, @Query("vs_currencies") String vs_currencies);

    /**
     * Same endpoint as getCoinDetails with community and developer data switched off, for a
     * lighter reply.
     */
    @GET("/api/v3/coins/{coinSlug}?localization=false&tickers=false&market_data=true&community_data=false&developer_data=false&sparkline=false")
    Call<CoinGeckoCoinDetails> getCoinTicker(@Path("coinSlug") String coinSlug);

    @GET("/api/v3/coins/{coinSlug}/history?localization=false")
    Call<CoinGeckoCoinDetails> getCoinTickerHistoricSnapshot(@Path("coinSlug") String coinSlug, @Query("date") String date);

    @GET("/api/v3/global")
    Call<JsonObject> getGlobalData();

}
