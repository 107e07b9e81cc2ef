/*
 * Retrofit endpoints that post an identification id, wrapped in RegisterOndatoIdRequest, to two
 * KYC-finished paths. Each returns the raw response body as an RxJava Observable.
 */
package com.syrotra.common.data.api.kyc.ondato

import retrofit2.http.Body
import okhttp3.ResponseBody
import retrofit2.http.POST
import io.reactivex.Observable

interface OndatoApiInterfaces {
    @POST("v1/card0/kyc/finished")
    fun registerOndatoKycWallettoId(@Body registerOndatoIdRequest: RegisterOndatoIdRequest): Observable<ResponseBody>

    @POST("v2/kyc/finished")
    fun registerOndatoKyc1Id(@Body registerOndatoIdRequest: RegisterOndatoIdRequest): Observable<ResponseBody>
}
