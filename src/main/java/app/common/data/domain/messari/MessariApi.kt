package app.common.data.domain.messari

import unnamed.FormEncoded
import unnamed.FormFieldMap
import unnamed.GetRequest
import unnamed.ImpressionsResponse
import unnamed.NewsViewResponse
import unnamed.PathParam
import unnamed.PostRequest
import unnamed.QueryParam
import unnamed.ResearchListResponse

interface MessariApi {
    @GetRequest("messari")
    suspend fun researchesList(@QueryParam("search") search: String): ResearchListResponse

    /**
     * Unlike NewsApi.viewNews, this view also takes a theme query value.
     */
    @GetRequest("messari/view/{id}")
    suspend fun viewNews(@PathParam("id") id: String, @QueryParam("theme") theme: String): NewsViewResponse

    /**
     * Each map entry becomes one form field, pairing a news id with its impression count. An empty
     * map posts no fields.
     */
    @FormEncoded
    @PostRequest("messari/log-impressions")
    suspend fun logImpressions(@FormFieldMap impressionsByNewsId: Map<String, Int>): ImpressionsResponse
}
