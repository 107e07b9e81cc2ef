package app.common.data.domain.purchase

import unnamed.GetRequest
import unnamed.PathParam
import unnamed.SubscriptionResponse

interface PurchasesApi {
    /**
     * Both values are inserted into the URL path, not the query.
     */
    @GetRequest("{packageName}/purchases/subscriptionsv2/tokens/{token}")
    suspend fun subscription(@PathParam("packageName") packageName: String, @PathParam("token") token: String): SubscriptionResponse
}
