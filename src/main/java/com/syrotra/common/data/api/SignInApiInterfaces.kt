package com.syrotra.common.data.api

import com.syrotra.common.domain.dto.SignInResponse

import okhttp3.MultipartBody as kb4
import retrofit2.http.Header as oh4
import okhttp3.ResponseBody as qb4
import retrofit2.http.Multipart as rh4
import retrofit2.http.POST as uh4
import retrofit2.http.Part as wh4
import io.reactivex.Observable as z03

interface SignInApiInterfaces {
    @uh4("oauth/token")
    @rh4
    fun login(
        @wh4 grant_type: kb4.Part,
        @wh4 number: kb4.Part,
        @wh4 password: kb4.Part
    ):
            @JvmSuppressWildcards z03<SignInResponse>

    /**
     * Same three parameters as login, sent to the v2 path.
     */
    @uh4("v2/oauth/token")
    @rh4
    fun login2fa(
        @wh4 grant_type: kb4.Part,
        @wh4 number: kb4.Part,
        @wh4 password: kb4.Part
    ):
            @JvmSuppressWildcards z03<SignInResponse>


    /**
     * Same path as login; the code is sent as X-ConfirmationCode and may be null.
     */
    @uh4("oauth/token")
    @rh4
    fun login2faConfirm(
        @wh4 grant_type: kb4.Part,
        @wh4 number: kb4.Part,
        @wh4 password: kb4.Part,
        @oh4("X-ConfirmationCode") confirmationCode: String?
    ):
            @JvmSuppressWildcards z03<SignInResponse>

    @uh4("v2/mobile/email/verify/resend")
    fun resendEmail():
            @JvmSuppressWildcards z03<qb4>

}
