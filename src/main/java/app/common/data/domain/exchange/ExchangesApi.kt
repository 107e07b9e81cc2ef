/*
 * Posts the apikey as a form-encoded field to a PHP endpoint and suspends until the pairs response
 * is parsed.
 */
package app.common.data.domain.exchange

import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import unnamed.PairsResponse
import retrofit2.http.POST

interface ExchangesApi {
    @FormUrlEncoded
    @POST("exchanges/get_pairs_v2.php")
    suspend fun getPairs(@Field("apikey") apikey: String): PairsResponse
}
