package com.syrotra.common.data.api.syrotraProfile

import com.syrotra.common.data.api.syrotraProfile.dto.EnableMfaMethodRequest
import com.syrotra.common.data.api.syrotraProfile.dto.SetEmailRequest
import com.syrotra.common.domain.dto.CurrencyResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import okhttp3.ResponseBody as qb4
import io.reactivex.Observable as z03

/**
 * getCurrencies has a leading slash, so Retrofit resolves it from the host root and drops any base
 * URL path. The other endpoints resolve relative to the base URL.
 */
interface SyrotraProfileApiInterfaces {
    //region V1
    @GET("/v1/catalog/currencies")
    fun getCurrencies(): z03<List<CurrencyResponse>>
    //endregion

    @POST("v1/customer/mfa")
    fun enableMfaMethod(@Body request: EnableMfaMethodRequest): z03<qb4>

    @DELETE("v1/customer/mfa")
    fun disableMfaMethod(): z03<qb4>

    /**
     * Same DELETE path as disableMfaMethod. The only difference is the code sent in the
     * X-ConfirmationCode header.
     */
    @DELETE("v1/customer/mfa")
    fun disableMfaMethodConfirm(@Header("X-ConfirmationCode") confirmationCode: String): z03<qb4>

    @POST("v2/mobile/email/verify/resend")
    fun resendEmail(): z03<qb4>

    @PUT("v2/mobile/email/add")
    fun setEmail(@Body request: SetEmailRequest): z03<qb4>
}
