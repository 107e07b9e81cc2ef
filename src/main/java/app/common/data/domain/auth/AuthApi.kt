package app.common.data.domain.auth

import unnamed.BaseResponse
import unnamed.BodyParam
import unnamed.HandshakeRequest
import unnamed.HandshakeResponse
import unnamed.PostRequest
import unnamed.PutRequest
import unnamed.UpdateTokenRequest

/**
 * The handshake and token calls each send their request object as the body.
 */
interface AuthApi {
    @PostRequest("handshake")
    suspend fun handshake(@BodyParam request: HandshakeRequest): HandshakeResponse

    @PutRequest("update-token")
    suspend fun updateToken(@BodyParam request: UpdateTokenRequest): BaseResponse

    /**
     * Takes no arguments and sends no body, so anything identifying the caller travels outside
     * these parameters.
     */
    @PutRequest("update-last-seen")
    suspend fun updateLastSeen(): BaseResponse
}
