/*
 * Declares a Retrofit call that fetches chart-format historical global market quotes over a time
 * range as a raw Gson JsonObject.
 */
package com.oblabex.cryptocyrrency.api.interfaces;

import retrofit2.http.Query;
import retrofit2.Call;
import com.google.gson.JsonObject;
import retrofit2.http.GET;

public interface CoinMarketCapCharts {


    @GET("v1/global-metrics/quotes/historical?format=chart")
    Call<JsonObject> getGraphTotalCap(@Query("time_start") long timeStart, @Query("time_end") long timeEnd, @Query("interval") String interval);
}
