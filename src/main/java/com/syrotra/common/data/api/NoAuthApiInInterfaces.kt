/*
 * Retrofit declaration for the token refresh, posted as multipart with grant type and refresh
 * token parts and parsed into a SignInResponse.
 */
package com.syrotra.common.data.api

import com.syrotra.common.domain.dto.SignInResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface NoAuthApiInInterfaces {

    /**
     * Authentication & Users
     */
    @Multipart
    @POST("oauth/token")
    fun refreshToken(@Part grant_type: MultipartBody.Part,
                     @Part refresh_token: MultipartBody.Part): Single<SignInResponse>

}
