/*
 * Fetches static JSON files for coin tickers, exchange rates, global figures and symbol maps, plus
 * one form post that reports the app version. Path placeholders are filled into file names, so
 * currency usd requests /data/price/full_usd.json.
 */
package com.oblabex.cryptocyrrency.core.api.interfaces;

import java.util.List;

import unnamed.SupportedCoin;
import com.google.gson.JsonObject;
import io.reactivex.Observable;
import retrofit2.http.Path;
import retrofit2.http.GET;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import com.google.gson.JsonArray;
import com.oblabex.cryptocyrrency.api.entities.thecryptoapp.TheCryptoAppAPIResponse;
import retrofit2.Call;
import com.oblabex.cryptocyrrency.data.Realm.Coin;

public interface TheCryptoAppCDN {

    @GET("/data/price/full_{currency}.json")
    Call<List<Coin>> getAllCoinTickers(@Path("currency") String currency);

    /**
     * Requests the same file as getAllCoinTickers; as a plain Observable it reports HTTP errors
     * through onError.
     */
    @GET("/data/price/full_{currency}.json")
    Observable<List<Coin>> getAllCoinTickersRx(@Path("currency") String currency);

    /**
     * Retrofit matches path values by annotation name, so the argument order (coinSlug first) does
     * not have to follow the URL, where currency comes first.
     */
    @GET("/data/price/{currency}/{coinSlug}.json")
    Call<Coin> getCoinTicker(@Path("coinSlug") String coinSlug, @Path("currency") String currency);

    @GET("/data/fxrates/fxrates.json")
    Call<JsonObject> getFXRates();

    @GET("/intotheblock/supported_coins.json")
    Observable<List<SupportedCoin>> getIntoTheBlockSupportedCoins();

    /** Total market cap and 24 h volume in USD, as a two-number array. */
    @GET("/data/global.json")
    Call<JsonArray> getGlobalData();

    /** CoinGecko symbol -> CryptoCompare symbol, where they differ. */
    @GET("/data/cgtocc.json")
    Call<JsonObject> getCGToCCMap();

    @FormUrlEncoded
    @POST("/api/updateversion.php")
    Call<TheCryptoAppAPIResponse> updateVersion(@Field("usertoken") String token, @Field("version") int version);

}
