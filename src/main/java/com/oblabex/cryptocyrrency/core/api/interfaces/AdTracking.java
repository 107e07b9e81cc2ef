package com.oblabex.cryptocyrrency.core.api.interfaces;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/** Reports a shown Coinzilla native ad (App.getAdTrackingApi): the ad's impression address's query, sent back. */
public interface AdTracking {
    @GET("serve/view.php")
    Call<Void> trackImpression(@QueryMap Map<String, String> params);
}
