/*
 * Declares one Retrofit call that uploads a file body with PUT.
 */
package com.syrotra.common.data.api;

import io.reactivex.Completable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AmazonApiInterface {

    @PUT
    Completable uploadToAmazon(
            @Url String fullUrl,
            @Header("Content-Type") String fileType,
            @Query("AWSAccessKeyId") String awsAccessKeyId,
            @Query("Signature") String signature,
            @Query("Expires") long expires,
            @Body RequestBody file);
}
