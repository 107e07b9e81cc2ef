/*
 * Retrofit declarations for CoinMarketCap endpoints. Each method returns a Call that fetches and
 * converts the response when executed or enqueued. Version 1 tickers come back as lists of
 * GlobalTicker, the version 2 ticker as a CMCListing, and listings as CoinMarketCapListings.
 */
package com.oblabex.cryptocyrrency.api.interfaces;

import com.oblabex.cryptocyrrency.api.entities.coinmarketcap.CoinMarketCapListings;
import com.oblabex.cryptocyrrency.api.entities.coinmarketcap.GlobalTicker;
import com.oblabex.cryptocyrrency.api.entities.coinmarketcap.v2.CMCListing.CMCListing;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CoinMarketCap {
    /**
     * The query string is fixed in the path, so this overload always converts to BTC.
     */
    @GET("/v1/ticker/?convert=BTC&limit=0")
    Call<List<GlobalTicker>> getGlobalTicker();

    /** The whole ticker list (limit 0 = all) with prices also in the convert currency. */
    @GET("/v1/ticker/")
    Call<List<GlobalTicker>> getGlobalTicker(@Query("convert") String convert, @Query("limit") int limit);

    @GET("/v1/ticker/{coin}/")
    Call<List<GlobalTicker>> getTicker(@Path("coin") String coin, @Query("convert") String fiat);

    @GET("/v2/ticker/{coinID}/")
    Call<CMCListing> getTickerV2(@Path("coinID") int id, @Query("convert") String fiat);

    @GET("/v2/listings/")
    Call<CoinMarketCapListings> getListings();
}
