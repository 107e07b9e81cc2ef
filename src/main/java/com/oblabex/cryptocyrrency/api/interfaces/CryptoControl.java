/*
 * Declares Retrofit endpoints on the CryptoControl news API that return article lists as RxJava
 * Singles, each filtered by a language query. Two of them narrow results to one coin through a
 * path slug.
 */
package com.oblabex.cryptocyrrency.api.interfaces;

import io.reactivex.Single;
import io.cryptocontrol.cryptonewsapi.models.Article;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface CryptoControl {

    @GET("/api/v1/public/news?key=YOUR_CRYPTOCONTROL_API_KEY")
    Single<Article.ArticleList> getTopNews(@Query("language") String language);

    /**
     * Differs from getTopNews only by the fixed latest=true query parameter.
     */
    @GET("/api/v1/public/news?key=YOUR_CRYPTOCONTROL_API_KEY&latest=true")
    Single<Article.ArticleList> getLatestNews(@Query("language") String language);

    /**
     * The coinSlug value fills the {coinSlug} segment, and Retrofit URL-encodes it by default.
     */
    @GET("/api/v1/public/news/coin/{coinSlug}?key=YOUR_CRYPTOCONTROL_API_KEY&latest=true")
    Single<Article.ArticleList> getLatestNewsByCoin(@Path("coinSlug") String coinSlug, @Query("language") String language);

    @GET("/api/v1/public/news/coin/{coinSlug}?key=YOUR_CRYPTOCONTROL_API_KEY")
    Single<Article.ArticleList> getTopNewsByCoin(@Path("coinSlug") String coinSlug, @Query("language") String language);
}
