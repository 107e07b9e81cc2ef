/*
 * Fetches the supported-coin list; the leading slash resolves the path against the host root.
 */
package app.common.data.domain.into_the_block

import retrofit2.http.GET
import unnamed.SupportedCoin

interface IntoTheBlockApi {
    @GET("/intotheblock/supported_coins.json")
    suspend fun getSupportedCoins(): List<SupportedCoin>
}
