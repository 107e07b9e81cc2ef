package com.oblabex.cryptocyrrency.core.api.interfaces;

import java.util.List;

import unnamed.SupportedCoin;
import unnamed.JsonObject;
import unnamed.Observable;
import unnamed.Path;
import unnamed.GET;
import unnamed.Call;
import unnamed.CoinTicker;

public interface TheCryptoAppCDN {

    /**
     * The currency is spliced into the file name, e.g. "full_" + currency + ".json".
     */
    @GET("/data/price/full_{currency}.json")
    Call<List<CoinTicker>> getAllCoinTickers(@Path("currency") String currency);

    @GET("/data/price/full_{currency}.json")
    Observable<List<CoinTicker>> getAllCoinTickersRx(@Path("currency") String currency);

    /**
     * Argument order is slug then currency, but the path puts currency first.
     */
    @GET("/data/price/{currency}/{coinSlug}.json")
    Call<CoinTicker> getCoinTicker(@Path("coinSlug") String coinSlug, @Path("currency") String currency);

    @GET("/data/fxrates/fxrates.json")
    Call<JsonObject> getFXRates();

    @GET("/intotheblock/supported_coins.json")
    Observable<List<SupportedCoin>> getIntoTheBlockSupportedCoins();

}
