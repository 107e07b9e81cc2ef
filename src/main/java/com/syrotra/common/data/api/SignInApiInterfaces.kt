package com.syrotra.common.data.api

import com.syrotra.common.domain.dto.SignInResponse

import unnamed.kb4
import unnamed.oh4
import unnamed.qb4
import unnamed.rh4
import unnamed.uh4
import unnamed.wh4
import unnamed.z03

interface SignInApiInterfaces {
    @uh4("oauth/token")
    @rh4
    fun login(
        @wh4 grant_type: kb4.c,
        @wh4 number: kb4.c,
        @wh4 password: kb4.c
    ):
            @JvmSuppressWildcards z03<SignInResponse>

    /**
     * Same three parameters as login, sent to the v2 path.
     */
    @uh4("v2/oauth/token")
    @rh4
    fun login2fa(
        @wh4 grant_type: kb4.c,
        @wh4 number: kb4.c,
        @wh4 password: kb4.c
    ):
            @JvmSuppressWildcards z03<SignInResponse>


    /**
     * Same path as login; the code is sent as X-ConfirmationCode and may be null.
     */
    @uh4("oauth/token")
    @rh4
    fun login2faConfirm(
        @wh4 grant_type: kb4.c,
        @wh4 number: kb4.c,
        @wh4 password: kb4.c,
        @oh4("X-ConfirmationCode") confirmationCode: String?
    ):
            @JvmSuppressWildcards z03<SignInResponse>

    @uh4("v2/mobile/email/verify/resend")
    fun resendEmail():
            @JvmSuppressWildcards z03<qb4>

}
