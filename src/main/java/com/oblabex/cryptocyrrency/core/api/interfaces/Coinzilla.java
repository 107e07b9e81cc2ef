package com.oblabex.cryptocyrrency.core.api.interfaces;

import java.util.Map;

import unnamed.GET;
import unnamed.Ad;
import unnamed.Call;
import unnamed.Query;
import unnamed.QueryMap;
import unnamed.Response;
import unnamed.Single;

public interface Coinzilla {

    /**
     * Single fits a one-shot ad fetch. Response exposes the status alongside the ad.
     */
    @GET("/serve/native-app.php")
    Single<Response<Ad>> getAd(@Query("z") String zone);

    /**
     * Any response body is discarded.
     */
    @GET("/serve/view.php")
    Call<Void> logImpression(@QueryMap Map<String,String> params);

}
