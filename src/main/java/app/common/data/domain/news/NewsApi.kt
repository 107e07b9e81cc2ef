/*
 * Declares the news endpoints: a filtered, sorted list, a single item by id, and a form-encoded
 * POST of impression counts keyed by news id. All four list queries are non-null Strings, so every
 * newsList call sends each of them.
 */
package app.common.data.domain.news

import retrofit2.http.FormUrlEncoded
import unnamed.FormFieldMap
import retrofit2.http.GET
import unnamed.ImpressionsResponse
import unnamed.NewsListResponse
import unnamed.NewsViewResponse
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface NewsApi {
    @GET("news")
    suspend fun newsList(@Query("language") language: String,
                         @Query("search") search: String,
                         @Query("symbols") symbols: String,
                         @Query("sort") sort: String): NewsListResponse

    @GET("news/view/{id}")
    suspend fun viewNews(@Path("id") id: String): NewsViewResponse

    @FormUrlEncoded
    @POST("news/log-impressions")
    suspend fun logImpressions(@FormFieldMap impressionsByNewsId: Map<String, Int>): ImpressionsResponse
}
