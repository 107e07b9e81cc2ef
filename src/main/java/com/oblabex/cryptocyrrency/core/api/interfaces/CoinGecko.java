package com.oblabex.cryptocyrrency.core.api.interfaces;

import unnamed.MarketChart;
import unnamed.CoinDetails;
import unnamed.JsonObject;
import unnamed.Path;
import unnamed.Query;
import unnamed.GET;
import unnamed.Call;
import unnamed.Observable;
import unnamed.Response;

public interface CoinGecko {

    /**
     * Same endpoint as getChartRx. This one returns a Call for a single request, and only the
     * parsed body is exposed.
     */
    @GET("/api/v3/coins/{coinSlug}/market_chart")
    Call<MarketChart> getChart(@Path("coinSlug") String coinSlug, @Query("vs_currency") String vs_currency, @Query("days") int days);

    /**
     * The Rx variant wraps the body in Response so callers can check the HTTP status. Its "limit"
     * argument is sent as the "days" query.
     */
    @GET("/api/v3/coins/{coinSlug}/market_chart")
    Observable<Response<MarketChart>> getChartRx(@Path("coinSlug") String coinSlug, @Query("vs_currency") String vs_currency, @Query("days") int limit);

    /**
     * The fixed query differs from getCoinTicker only in also requesting community and developer
     * data.
     */
    @GET("/api/v3/coins/{coinSlug}?localization=false&tickers=false&market_data=true&community_data=true&developer_data=true&sparkline=false")
    Call<CoinDetails> getCoinDetails(@Path("coinSlug") String coinSlug);

    /**
     * The slug is sent as "ids", and the result is left as raw JSON.
     */
    @GET("/api/v3/simple/price")
    Call<JsonObject> getCoinPrice(@Query("ids") String coinSlug, @Query("vs_currencies") String vs_currencies);

    @GET("/api/v3/coins/{coinSlug}?localization=false&tickers=false&market_data=true&community_data=false&developer_data=false&sparkline=false")
    Call<CoinDetails> getCoinTicker(@Path("coinSlug") String coinSlug);

    @GET("/api/v3/coins/{coinSlug}/history?localization=false")
    Call<CoinDetails> getCoinTickerHistoricSnapshot(@Path("coinSlug") String coinSlug, @Query("date") String date);

    @GET("/api/v3/global")
    Call<JsonObject> getGlobalData();

}
