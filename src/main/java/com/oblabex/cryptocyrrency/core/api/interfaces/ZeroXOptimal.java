package com.oblabex.cryptocyrrency.core.api.interfaces;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.BannerAdResponse;

/** The 0xOptimal banner-ad server (App.adApi): one banner ad for this app and install. */
public interface ZeroXOptimal {
    @GET("banner")
    Single<BannerAdResponse> getBannerAd(@Query("app_id") String appId, @Query("client_id") String clientId);
}
