package app.common.data.domain.news

import unnamed.FormEncoded
import unnamed.FormFieldMap
import unnamed.GetRequest
import unnamed.ImpressionsResponse
import unnamed.NewsListResponse
import unnamed.NewsViewResponse
import unnamed.PathParam
import unnamed.PostRequest
import unnamed.QueryParam

interface NewsApi {
    /**
     * All four query values are required Strings, so every request carries each of them.
     */
    @GetRequest("news")
    suspend fun newsList(@QueryParam("language") language: String,
                         @QueryParam("search") search: String,
                         @QueryParam("symbols") symbols: String,
                         @QueryParam("sort") sort: String): NewsListResponse

    @GetRequest("news/view/{id}")
    suspend fun viewNews(@PathParam("id") id: String): NewsViewResponse

    /**
     * Keys are news ids and values are impression counts. Each entry is sent as one form field.
     */
    @FormEncoded
    @PostRequest("news/log-impressions")
    suspend fun logImpressions(@FormFieldMap impressionsByNewsId: Map<String, Int>): ImpressionsResponse
}
