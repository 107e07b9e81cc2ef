/*
 * Declares Retrofit endpoints for the customer profile: the currency catalogue, turning
 * multi-factor methods on and off, and adding an email or resending its verification. All calls
 * but getCurrencies return the raw ResponseBody.
 */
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
import okhttp3.ResponseBody
import io.reactivex.Observable

/**
 * getCurrencies uses a leading slash, so Retrofit resolves it from the host root rather than below
 * the base URL's path.
 */
interface SyrotraProfileApiInterfaces {
    //region V1
    @GET("/v1/catalog/currencies")
    fun getCurrencies(): Observable<List<CurrencyResponse>>
    //endregion

    @POST("v1/customer/mfa")
    fun enableMfaMethod(@Body request: EnableMfaMethodRequest): Observable<ResponseBody>

    @DELETE("v1/customer/mfa")
    fun disableMfaMethod(): Observable<ResponseBody>

    /**
     * Same DELETE as disableMfaMethod, but carries the confirmation code in the X-ConfirmationCode
     * header.
     */
    @DELETE("v1/customer/mfa")
    fun disableMfaMethodConfirm(@Header("X-ConfirmationCode") confirmationCode: String): Observable<ResponseBody>

    @POST("v2/mobile/email/verify/resend")
    fun resendEmail(): Observable<ResponseBody>

    @PUT("v2/mobile/email/add")
    fun setEmail(@Body request: SetEmailRequest): Observable<ResponseBody>
}
