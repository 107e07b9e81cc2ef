/*
 * Retrofit declaration for sign-out, sending the device id as a header and returning the raw
 * response body.
 */
package com.syrotra.common.data.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Header
import retrofit2.http.POST

interface LogoutApiInInterfaces {

    @POST("signout")
    fun logout(@Header("X-DeviceId") deviceId: String): Single<ResponseBody>


}
