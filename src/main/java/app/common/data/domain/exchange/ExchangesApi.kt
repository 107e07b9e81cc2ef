package app.common.data.domain.exchange

import retrofit2.http.FormUrlEncoded as FormEncoded
import retrofit2.http.Field as FormField
import unnamed.PairsResponse
import retrofit2.http.POST as PostRequest

interface ExchangesApi {
    /**
     * The request is form-encoded, so apikey goes in the POST body, not the URL.
     */
    @FormEncoded
    @PostRequest("exchanges/get_pairs_v2.php")
    suspend fun getPairs(@FormField("apikey") apikey: String): PairsResponse
}
