/*
 * Declares the session endpoints: a POST handshake, a PUT that sends an updated token, and a PUT
 * with no body that records last-seen, all suspending until parsed.
 */
package app.common.data.domain.auth

import unnamed.BaseResponse
import retrofit2.http.Body
import unnamed.HandshakeRequest
import unnamed.HandshakeResponse
import retrofit2.http.POST
import retrofit2.http.PUT
import unnamed.UpdateTokenRequest

interface AuthApi {
    @POST("handshake")
    suspend fun handshake(@Body request: HandshakeRequest): HandshakeResponse

    @PUT("update-token")
    suspend fun updateToken(@Body request: UpdateTokenRequest): BaseResponse

    @PUT("update-last-seen")
    suspend fun updateLastSeen(): BaseResponse
}
