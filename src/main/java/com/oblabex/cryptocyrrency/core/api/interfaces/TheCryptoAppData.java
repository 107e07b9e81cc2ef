/*
 * Posts form-encoded requests, each with an apikey field, to the app's data server for blockchain
 * and marquee stats, exchange pairs, global charts and portfolio balances. Balance lookups return
 * Response-wrapped Observables, so callers can read the HTTP status before the parsed body.
 */
package com.oblabex.cryptocyrrency.core.api.interfaces;

import com.google.gson.JsonObject;
import retrofit2.http.FormUrlEncoded;
import io.reactivex.Observable;
import unnamed.WalletBalance;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.Response;
import retrofit2.http.POST;
import unnamed.ExchangeBalance;

public interface TheCryptoAppData {

    @FormUrlEncoded
    @POST("/stats/get_blockchain_stats.php")
    Call<JsonObject> getBlockchainStats(@Field("apikey") String apiKey, @Field("blockchain") String blockchain);

    /**
     * Credential fields go in the POST body rather than the URL. Retrofit leaves out any field
     * whose value is null, so exchanges that need no password, uid, private key or wallet address
     * can pass null for them.
     */
    @FormUrlEncoded
    @POST("/portfolio/get_exchange_balance_v3.php")
    Observable<Response<ExchangeBalance>> getExchangeBalanceRx(@Field("apikey") String apiKey, @Field("id") int id, @Field("exchange") String exchange, @Field("key") String key,
                                                               @Field("secret") String secret, @Field("password") String password, @Field("uid") String uid,
                                                               @Field("privateKey") String privateKey, @Field("walletAddress") String walletAddress, @Field("token") String token);

    @FormUrlEncoded
    @POST("/exchanges/get_pairs.php")
    Call<JsonObject> getExchangePairs(@Field("apikey") String apiKey);

    @FormUrlEncoded
    @POST("/global_charts/get.php")
    Call<JsonObject> getGlobalChart(@Field("apikey") String apiKey, @Field("timescale") String timescale, @Field("charts") String charts);

    @FormUrlEncoded
    @POST("/stats/get_marquee_stats.php")
    Call<JsonObject> getMarqueeStats(@Field("apikey") String apiKey, @Field("news_language") String newsLanguage);

    @FormUrlEncoded
    @POST("/portfolio/get_wallet_balance_v2.php")
    Observable<Response<WalletBalance>> getWalletBalanceRx(@Field("apikey") String apiKey, @Field("blockchain") String blockchain, @Field("address") String address);

}
