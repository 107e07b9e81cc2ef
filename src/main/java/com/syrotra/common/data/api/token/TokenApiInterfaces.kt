/*
 * Retrofit interface that posts the grant type and refresh token as multipart parts to oauth/token
 * and emits the resulting SignInResponse.
 */
package com.syrotra.common.data.api.token

import com.syrotra.common.domain.dto.SignInResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface TokenApiInterfaces {

    @Multipart
    @POST("oauth/token")
    fun refreshToken(
        @Part grantType: MultipartBody.Part,
        @Part refreshToken: MultipartBody.Part
    ): Observable<SignInResponse>
}
