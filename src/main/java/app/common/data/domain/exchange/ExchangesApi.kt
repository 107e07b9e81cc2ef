package app.common.data.domain.exchange

import unnamed.FormEncoded
import unnamed.FormField
import unnamed.PairsResponse
import unnamed.PostRequest

interface ExchangesApi {
    /**
     * The request is form-encoded, so apikey goes in the POST body, not the URL.
     */
    @FormEncoded
    @PostRequest("exchanges/get_pairs_v2.php")
    suspend fun getPairs(@FormField("apikey") apikey: String): PairsResponse
}
