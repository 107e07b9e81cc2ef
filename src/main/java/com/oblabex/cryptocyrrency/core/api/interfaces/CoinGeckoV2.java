package com.oblabex.cryptocyrrency.core.api.interfaces;

import unnamed.MarketChart;
import unnamed.CoinDetails;
import unnamed.Path;
import unnamed.Query;
import unnamed.GET;
import unnamed.Call;
import unnamed.Observable;
import unnamed.Response;

public interface CoinGeckoV2 {

    /**
     * Slug, currency and days each appear twice, as a path segment and as a query parameter. They
     * are separate arguments, and nothing here keeps the two copies equal.
     */
    @GET("/coin-chart/{days}day/{coinslug}/{vs_currency}")
    Call<MarketChart> getChart(@Path("days") int days, @Path("coinslug") String coinSlug, @Path("vs_currency") String vs_currency, @Query("coinslug") String coinSlugQuery,@Query("vs_currency") String vs_currencyQuery, @Query("days") int daysQuery);

    @GET("/coin-chart/{days}day/{coinslug}/{vs_currency}")
    Observable<Response<MarketChart>> getChartRx(@Path("days") int days, @Path("coinslug") String coinSlug, @Path("vs_currency") String vs_currency, @Query("coinslug") String coinSlugQuery,@Query("vs_currency") String vs_currencyQuery, @Query("days") int daysQuery);

    /**
     * The slug is likewise passed both in the path and in the query.
     */
    @GET("/coin-details/{coinslug}")
    Call<CoinDetails> getCoinTickerV2(@Path("coinslug") String coinSlug, @Query("coinslug") String coinSlugQuery);

}
