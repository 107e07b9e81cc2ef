/*
 * Sends a refresh-token grant: two multipart form fields are built and passed to
 * tokenApiInterfaces.refreshToken, whose Observable is returned as is.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.token.TokenApiInterfaces
import com.syrotra.common.domain.dto.SignInResponse
import okhttp3.MultipartBody
import io.reactivex.Observable

class TokenRepository(
    private val tokenApiInterfaces: TokenApiInterfaces
) : CommonCleanRepository() {

    private fun getGrantRefreshType(): MultipartBody.Part {
        return MultipartBody.Part.createFormData("grant_type", "refresh_token")
    }

    private fun getPartRefresh(refreshToken: String?): MultipartBody.Part {
        // A null token is sent as an empty field value rather than leaving the part out.
        return MultipartBody.Part.createFormData("refresh_token", refreshToken ?: "")
    }

    fun refreshToken(refreshToken: String): Observable<SignInResponse> {
        return tokenApiInterfaces.refreshToken(
            grantType = getGrantRefreshType(),
            refreshToken = getPartRefresh(refreshToken)
        )
    }

}
