/*
 * Declares the research endpoints: a searchable list, a single item fetched by id with a theme
 * query, and a form-encoded POST of impression counts keyed by news id. Each call suspends until
 * its response is parsed.
 */
package app.common.data.domain.messari

import retrofit2.http.FormUrlEncoded
import unnamed.FormFieldMap
import retrofit2.http.GET
import unnamed.ImpressionsResponse
import unnamed.NewsViewResponse
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ResearchListResponse

interface MessariApi {
    @GET("messari")
    suspend fun researchesList(@Query("search") search: String): ResearchListResponse

    @GET("messari/view/{id}")
    suspend fun viewNews(@Path("id") id: String, @Query("theme") theme: String): NewsViewResponse

    @FormUrlEncoded
    @POST("messari/log-impressions")
    suspend fun logImpressions(@FormFieldMap impressionsByNewsId: Map<String, Int>): ImpressionsResponse
}
