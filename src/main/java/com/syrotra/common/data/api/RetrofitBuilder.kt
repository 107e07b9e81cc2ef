/*
 * Builds Retrofit clients. newInstance sets up an OkHttp client that uses one timeout for every
 * phase and can add an AuthInterceptor and a certificate pin. It then pairs that client with a
 * Gson converter, which uses RetrofitDateConverter for Date fields, and with an RxJava2 call
 * adapter. The pin comes from certificatePinner, which checks the current ApiSyrotra.baseUrl()
 * against two host suffixes.
 */
package com.syrotra.common.data.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.Date
import java.util.concurrent.TimeUnit

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.CertificatePinner
import retrofit2.Retrofit

object RetrofitBuilder {

    /**
     * Computed on every read, so the pin follows the current base URL; if both suffix checks
     * match, the later assignment wins.
     */
    private val certificatePinner: CertificatePinner
        get() {
            val backendHostname = ApiSyrotra.baseUrl().replace("https://", "")
            var backendShaPublic: String = ""
            if (ApiSyrotra.baseUrl().contains(".features.testessential.net", ignoreCase = true)) {
                backendShaPublic = "sha256/BaXU914VwD817h48/sNq0rwDEyRY50Y+Ej2jaKPKOcQ="
            }
            if (ApiSyrotra.baseUrl().contains(".syrotra.com", ignoreCase = true)) {
                backendShaPublic = "sha256/S1gndnzhwIDHIL97LzWnSO6NpfL2Oq3gdIMDEUM4Z38="
            }
            if (backendShaPublic.isEmpty()) return CertificatePinner.DEFAULT // no pin known for this host: an empty pin is refused

            val certificatePinner = CertificatePinner.Builder()
                .add(
                    backendHostname,
                    backendShaPublic
                )
                .build()

            return certificatePinner
        }

    @JvmOverloads
    fun newInstance(url: String, timeoutMillis: Int?, isSecure: Boolean, isAuthorization: Boolean = true): Retrofit {
        // timeoutMillis must be non-null, or the !! throws, and it is used for the read, connect,
        // write and whole-call timeouts alike.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .readTimeout(timeoutMillis!!.toLong(), TimeUnit.MILLISECONDS)
            .connectTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .callTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .followRedirects(true)
            .followSslRedirects(true)

        if (isAuthorization) builder.addInterceptor(AuthInterceptor())
        // The pin is applied only when isSecure is set; otherwise the client keeps OkHttp's
        // default pinner.
        if (isSecure) builder.certificatePinner(certificatePinner)

        val okHttpClient = builder.build()

        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(
                Date::class.java,
                RetrofitDateConverter()
            )
            .create()

        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            )
            .client(okHttpClient)
            .build()
    }
}
