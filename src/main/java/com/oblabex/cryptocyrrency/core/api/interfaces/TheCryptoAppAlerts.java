/*
 * Posts form-encoded requests to the app's alert server to create and delete price alerts, update
 * the last-seen state and swap the device token. Every call sends an apikey field.
 */
package com.oblabex.cryptocyrrency.core.api.interfaces;

import retrofit2.http.FormUrlEncoded;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.POST;
import unnamed.AlertResponse;

public interface TheCryptoAppAlerts {

    /**
     * Primitive fields are sent in their string form, so repeating becomes true or false, and low,
     * high and checkpoint are written with Java's float formatting.
     */
    @FormUrlEncoded
    @POST("/api/addalert.php")
    Call<AlertResponse> addAlert(@Field("apikey") String apiKey, @Field("usertoken") String userToken, @Field("guid") String guid,
                                 @Field("alertType") int alertType, @Field("coinSym") String coinSym, @Field("coinSlug") String coinSlug,
                                 @Field("low") float low, @Field("high") float high, @Field("checkpoint") float checkpoint, @Field("exchange") String exchangeShortCode,
                                 @Field("pair") String pair, @Field("repeating") boolean repeatingAlert);

    @FormUrlEncoded
    @POST("/api/deletealert.php")
    Call<AlertResponse> deleteAlert(@Field("apikey") String apiKey, @Field("usertoken") String userToken, @Field("guid") String guid);

    @FormUrlEncoded
    @POST("/api/updatelastseen.php")
    Call<AlertResponse> updateLastSeen(@Field("apikey") String apiKey, @Field("usertoken") String userToken);


    @FormUrlEncoded
    @POST("/api/updatetoken.php")
    Call<AlertResponse> updateToken(@Field("apikey") String apiKey, @Field("oldtoken") String oldToken, @Field("newtoken") String newToken);

}
