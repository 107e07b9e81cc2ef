/*
 * Declares the Retrofit endpoints for validating a wallet send, sending crypto and quoting the
 * send fee. Each call returns an RxJava Observable that emits the response parsed by Gson. The
 * validate and send endpoints take the same SendCryptoRequest body.
 */
package com.syrotra.common.data.api.sendCrypto

import com.syrotra.common.data.api.sendCrypto.fee.FeeResponse
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoResponse
import com.syrotra.common.data.api.sendCrypto.validate.ValidationResponse

import java.math.BigDecimal

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Observable
import retrofit2.http.Query

interface SendCryptoApiInterfaces {

    @POST("v1/wallet/send/validate")
    fun validateSend(@Body sendCryptoRequest: SendCryptoRequest): Observable<ValidationResponse>

    @POST("v1/wallet/send")
    fun sendCrypto(@Body sendCryptoRequest: SendCryptoRequest): Observable<SendCryptoResponse>

    /**
     * The currency fills the path segment, while Retrofit leaves out any query parameter whose
     * value is null, so amount and address may be omitted.
     */
    @GET("v1/wallet/send/fee/{currency}")
    fun getFeeSendByWallet(@Path("currency") currency: String?,
                           @Query("amount") amount: BigDecimal?,
                           @Query("address") address: String?): Observable<FeeResponse>
}
