/*
 * Declares chart and coin-detail requests against a server that serves CoinGecko-style data under
 * its own paths. Each value goes both into the URL path and into a matching query parameter.
 */
package com.oblabex.cryptocyrrency.core.api.interfaces;

import com.oblabex.cryptocyrrency.api.entities.coingecko.CoinGeckoChart;
import com.oblabex.cryptocyrrency.api.entities.coingecko.CoinGeckoCoinDetails;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.Call;
import io.reactivex.Observable;
import retrofit2.Response;

public interface CoinGeckoV2 {

    /**
     * Path and query copies are separate arguments, matched by annotation name rather than
     * position, so both must be supplied; for example, days 7 gives the path segment 7day.
     */
    @GET("/coin-chart/{days}day/{coinslug}/{vs_currency}")
    Call<CoinGeckoChart> getChart(@Path("days") int days, @Path("coinslug") String coinSlug, @Path("vs_currency") String vs_currency, @Query("coinslug") String coinSlugQuery,@Query("vs_currency") String vs_currencyQuery, @Query("days") int daysQuery);

    @GET("/coin-chart/{days}day/{coinslug}/{vs_currency}")
    Observable<Response<CoinGeckoChart>> getChartRx(@Path("days") int days, @Path("coinslug") String coinSlug, @Path("vs_currency") String vs_currency, @Query("coinslug") String coinSlugQuery,@Query("vs_currency") String vs_currencyQuery, @Query("days") int daysQuery);

    @GET("/coin-details/{coinslug}")
    Call<CoinGeckoCoinDetails> getCoinTickerV2(@Path("coinslug") String coinSlug, @Query("coinslug") String coinSlugQuery);

}
