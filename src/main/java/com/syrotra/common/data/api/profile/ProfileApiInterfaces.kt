/*
 * Declares Retrofit calls that read and replace the customer profile at one relative path, both
 * emitting the server's Profile through an RxJava Single.
 */
package com.syrotra.common.data.api.profile

import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.data.api.profile.dto.ProfileUpdateRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ProfileApiInterfaces {
    @GET("v1/customer/profile")
    fun getProfile(): Single<Profile>

    @PUT("v1/customer/profile")
    fun updateProfile(@Body profileUpdateRequest: ProfileUpdateRequest): Single<Profile>
}
