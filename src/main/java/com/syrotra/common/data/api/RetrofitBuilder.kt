package com.syrotra.common.data.api

import com.google.gson.Gson
import com.google.gson.e

import java.util.Date
import java.util.concurrent.TimeUnit

import unnamed.ch4
import unnamed.dh4
import unnamed.lb4
import unnamed.qa4
import unnamed.qg4

object RetrofitBuilder {

    /**
     * Recomputed on every access, so the pin always follows the current base URL.
     */
    private val certificatePinner: qa4
        get() {
            val backendHostname = ApiSyrotra.baseUrl().replace("https://", "")
            var backendShaPublic: String = ""
            if (ApiSyrotra.baseUrl().contains(".features.testessential.net", ignoreCase = true)) {
                backendShaPublic = "sha256/BaXU914VwD817h48/sNq0rwDEyRY50Y+Ej2jaKPKOcQ="
            }
            // The checks run in order, so a URL containing both suffixes gets this second hash.
            if (ApiSyrotra.baseUrl().contains(".syrotra.com", ignoreCase = true)) {
                backendShaPublic = "sha256/S1gndnzhwIDHIL97LzWnSO6NpfL2Oq3gdIMDEUM4Z38="
            }

            val certificatePinner = qa4.a()
                .a(
                    backendHostname,
                    backendShaPublic
                )
                .b()

            return certificatePinner
        }

    @JvmOverloads
    fun newInstance(url: String, timeoutMillis: Int?, isSecure: Boolean, isAuthorization: Boolean = true): qg4 {
        // timeoutMillis must not be null; the same millisecond value is passed to all four calls.
        val builder: lb4.a = lb4.a()
            .R(timeoutMillis!!.toLong(), TimeUnit.MILLISECONDS)
            .e(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .Q(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .g(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .h(true)
            .i(true)

        // isAuthorization defaults to true; pinning is added only when isSecure.
        if (isAuthorization) builder.b(AuthInterceptor())
        if (isSecure) builder.f(certificatePinner)

        val okHttpClient = builder.d()

        // Every Date field goes through RetrofitDateConverter, so dates in both directions share
        // one UTC pattern.
        val gson: Gson = e()
            .c(
                Date::class.java,
                RetrofitDateConverter()
            )
            .b()

        return qg4.b()
            .c(url)
            .b(dh4.g(gson))
            .a(
                ch4.d()
            )
            .g(okHttpClient)
            .e()
    }
}
