/*
 * Reads one subscription by package name and token, both filled into the path; GET and Path are
 * imported under the aliases GetRequest and PathParam.
 */
package app.common.data.domain.purchase

import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathParam
import unnamed.SubscriptionResponse

interface PurchasesApi {
    @GetRequest("{packageName}/purchases/subscriptionsv2/tokens/{token}")
    suspend fun subscription(@PathParam("packageName") packageName: String, @PathParam("token") token: String): SubscriptionResponse
}
