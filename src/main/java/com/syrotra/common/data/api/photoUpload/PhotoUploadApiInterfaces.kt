/*
 * Declares one Retrofit call that PUTs a raw request body to a complete URL chosen by the caller.
 */
package com.syrotra.common.data.api.photoUpload

import io.reactivex.Completable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface PhotoUploadApiInterfaces {
    @PUT
    fun uploadToAmazon(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Query("AWSAccessKeyId") id: String,
        @Query("Signature") signature: String,
        @Query("Expires") expires: Long,
        @Body body: RequestBody
    ): Completable
}
