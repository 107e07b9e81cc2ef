/*
 * Retrofit sign-in endpoints. Each is a multipart POST returning SignInResponse through the
 * RxJava2 adapter, apart from a body-less resend call that returns the raw ResponseBody.
 */
package com.syrotra.common.data.api

import com.syrotra.common.domain.dto.SignInResponse

import okhttp3.MultipartBody
import retrofit2.http.Header
import okhttp3.ResponseBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import io.reactivex.Observable

interface SignInApiInterfaces {
    @POST("oauth/token")
    @Multipart
    fun login(
        @Part grant_type: MultipartBody.Part,
        @Part number: MultipartBody.Part,
        @Part password: MultipartBody.Part
    ):
            @JvmSuppressWildcards Observable<SignInResponse>

    @POST("v2/oauth/token")
    @Multipart
    fun login2fa(
        @Part grant_type: MultipartBody.Part,
        @Part number: MultipartBody.Part,
        @Part password: MultipartBody.Part
    ):
            @JvmSuppressWildcards Observable<SignInResponse>


    /**
     * Same path as login, differing only by the X-ConfirmationCode header; Retrofit leaves the
     * header out when confirmationCode is null.
     */
    @POST("oauth/token")
    @Multipart
    fun login2faConfirm(
        @Part grant_type: MultipartBody.Part,
        @Part number: MultipartBody.Part,
        @Part password: MultipartBody.Part,
        @Header("X-ConfirmationCode") confirmationCode: String?
    ):
            @JvmSuppressWildcards Observable<SignInResponse>

    @POST("v2/mobile/email/verify/resend")
    fun resendEmail():
            @JvmSuppressWildcards Observable<ResponseBody>

}
