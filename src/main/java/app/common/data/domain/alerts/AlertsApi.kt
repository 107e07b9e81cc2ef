/*
 * Declares suspend Retrofit endpoints that create, update and delete price, volume and market-cap
 * alerts, and each call suspends until the reply is parsed into AlertResponse or BaseResponse.
 * Each alert kind has two overloads on the same create path, one taking UpdateAlertRequest and one
 * taking CreateAlertRequest. The static type of the argument picks which request body is
 * serialized, while the URL stays the same.
 */
package app.common.data.domain.alerts

import unnamed.AlertResponse
import unnamed.BaseResponse
import retrofit2.http.Body
import unnamed.CreateAlertRequest
import unnamed.DeleteAlertRequest
import unnamed.HttpRequest
import retrofit2.http.POST
import unnamed.UpdateAlertRequest

interface AlertsApi {
    @POST("alerts/create")
    suspend fun updateAlert(@Body request: UpdateAlertRequest): AlertResponse

    @POST("alerts/create")
    suspend fun updateAlert(@Body request: CreateAlertRequest): AlertResponse

    /**
     * Declared as a DELETE that carries the request in its body.
     */
    @HttpRequest(method = "DELETE", path = "alerts/delete", hasBody = true)
    suspend fun deleteAlert(@Body request: DeleteAlertRequest): BaseResponse

    @POST("alerts/volume/create")
    suspend fun updateVolumeAlert(@Body request: UpdateAlertRequest): AlertResponse

    @POST("alerts/volume/create")
    suspend fun updateVolumeAlert(@Body request: CreateAlertRequest): AlertResponse

    @HttpRequest(method = "DELETE", path = "alerts/volume/delete", hasBody = true)
    suspend fun deleteVolumeAlert(@Body request: DeleteAlertRequest): BaseResponse

    @POST("alerts/market-cap/create")
    suspend fun updateMarketCapAlert(@Body request: UpdateAlertRequest): AlertResponse

    @POST("alerts/market-cap/create")
    suspend fun updateMarketCapAlert(@Body request: CreateAlertRequest): AlertResponse

    @HttpRequest(method = "DELETE", path = "alerts/market-cap/delete", hasBody = true)
    suspend fun deleteMarketCapAlert(@Body request: DeleteAlertRequest): BaseResponse
}
