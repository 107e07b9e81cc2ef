/*
 * Fetches a native ad for a zone as a single response, and reports its impression with a GET whose
 * reply body is ignored.
 */
package com.oblabex.cryptocyrrency.core.api.interfaces;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import unnamed.NativeAdItem;

public interface Coinzilla {

    @GET("/serve/native-app.php")
    Single<Response<NativeAdItem>> getAd(@Query("z") String zone);

    @GET("/serve/view.php")
    Call<Void> logImpression(@QueryMap Map<String,String> params);

}
