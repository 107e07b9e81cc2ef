package app.common.data.domain.alerts

import unnamed.AlertResponse
import unnamed.BaseResponse
import unnamed.BodyParam
import unnamed.CreateAlertRequest
import unnamed.DeleteAlertRequest
import unnamed.HttpRequest
import unnamed.PostRequest
import unnamed.UpdateAlertRequest

/**
 * Each alert kind has one create path that both overloads share; only the request body type
 * decides which payload shape is sent.
 */
interface AlertsApi {
    @PostRequest("alerts/create")
    suspend fun updateAlert(@BodyParam request: UpdateAlertRequest): AlertResponse

    @PostRequest("alerts/create")
    suspend fun updateAlert(@BodyParam request: CreateAlertRequest): AlertResponse

    /**
     * hasBody lets this DELETE carry the request object in its body rather than in the path.
     */
    @HttpRequest(method = "DELETE", path = "alerts/delete", hasBody = true)
    suspend fun deleteAlert(@BodyParam request: DeleteAlertRequest): BaseResponse

    /**
     * Same pairing as the alert calls above: the update and create overloads share one path.
     */
    @PostRequest("alerts/volume/create")
    suspend fun updateVolumeAlert(@BodyParam request: UpdateAlertRequest): AlertResponse

    @PostRequest("alerts/volume/create")
    suspend fun updateVolumeAlert(@BodyParam request: CreateAlertRequest): AlertResponse

    @HttpRequest(method = "DELETE", path = "alerts/volume/delete", hasBody = true)
    suspend fun deleteVolumeAlert(@BodyParam request: DeleteAlertRequest): BaseResponse

    @PostRequest("alerts/market-cap/create")
    suspend fun updateMarketCapAlert(@BodyParam request: UpdateAlertRequest): AlertResponse

    @PostRequest("alerts/market-cap/create")
    suspend fun updateMarketCapAlert(@BodyParam request: CreateAlertRequest): AlertResponse

    @HttpRequest(method = "DELETE", path = "alerts/market-cap/delete", hasBody = true)
    suspend fun deleteMarketCapAlert(@BodyParam request: DeleteAlertRequest): BaseResponse
}
