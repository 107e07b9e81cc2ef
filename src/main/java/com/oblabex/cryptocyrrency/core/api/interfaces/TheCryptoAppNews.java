package com.oblabex.cryptocyrrency.core.api.interfaces;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import unnamed.NewsResponse;

/** The app's news API as the coin detail's news tab calls it. */
public interface TheCryptoAppNews {
    @GET("news")
    Observable<NewsResponse> getNewsRx(@Query("apikey") String apiKey, @Query("language") String language,
                                       @Query("sort") String sort, @Query("symbols") String symbols, @Query("search") String search);
}
