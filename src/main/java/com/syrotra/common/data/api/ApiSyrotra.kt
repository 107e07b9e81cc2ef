/*
 * Singleton that builds Retrofit services against a base URL kept in default SharedPreferences and
 * switchable at runtime through saveBaseUrl. getRetrofitInstance rebuilds the Retrofit when the
 * stored URL changes. An interceptor on every built client rewrites requests from its old base URL
 * to the stored one, so services created earlier follow the switch too.
 */
package com.syrotra.common.data.api

import androidx.preference.PreferenceManager
import com.syrotra.common.presentation.SyrotraCommon
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ApiSyrotra {
    private var retrofitInstance: Retrofit = followStoredBaseUrl(RetrofitBuilder.newInstance(baseUrl(), 60_000, getServerType() == ServerType.PROD))

    /** Calls of services built before saveBaseUrl (e.g. injected at start, before configure) go to the stored base URL. */
    private fun followStoredBaseUrl(retrofit: Retrofit): Retrofit = retrofit.newBuilder().client((retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
        val url = chain.request().url.toString()
        val built = retrofit.baseUrl().toString()
        val stored = baseUrl().let { if (it.endsWith("/")) it else "$it/" }
        chain.proceed(if (built != stored && url.startsWith(built)) chain.request().newBuilder().url(stored + url.removePrefix(built)).build() else chain.request())
    }.build()).build()

    /**
     * Rebuilds when the stored base URL differs from the one this instance was built with, so
     * later generateApi calls see saveBaseUrl (services created earlier follow it through followStoredBaseUrl).
     */
    private fun getRetrofitInstance(): Retrofit {
        if (retrofitInstance.baseUrl().toString() != baseUrl()) {
            retrofitInstance = followStoredBaseUrl(RetrofitBuilder.newInstance(baseUrl(), 60_000, getServerType() == ServerType.PROD))
        }
        return retrofitInstance
    }

    enum class ServerType(val value: String) {
        PROD("prod"),
        BETA("beta")
    }

    fun <T> generateApi(service: Class<T>): T {
        return getRetrofitInstance().create(service)
    }

    private object Holder {
        val INSTANCE = ApiSyrotra()
    }

    fun saveBaseUrl(url: String?) {
        // Null, empty or unchanged values are not written; apply updates the in-memory preferences
        // at once, so the next baseUrl call already returns the new value.
        if (!url.isNullOrEmpty() && baseUrl() != url) {
            PreferenceManager.getDefaultSharedPreferences(SyrotraCommon.appContext)
                .edit()
                .putString(PREF_BASE_URL, url)
                .apply()
        }
    }

    companion object {
        val instance: ApiSyrotra by lazy { Holder.INSTANCE }

        const val PREF_BASE_URL = "pref_base_url"
        val servers = listOf("https://prod-api.example", "https://dev-api.example/", "https://preprod-api.example/", "https://partner-api.example/")

        fun baseUrl() =
            PreferenceManager.getDefaultSharedPreferences(SyrotraCommon.appContext).getString(PREF_BASE_URL, servers[0])
                ?: servers[0]

        fun getServerType(baseUrl: String): ServerType {
            // Only the prod prefix counts as PROD; the dev, preprod and partner entries all give
            // BETA.
            return if (baseUrl.startsWith("https://prod")) {
                ServerType.PROD
            } else {
                ServerType.BETA
            }
        }

        fun getServerType(): ServerType = getServerType(baseUrl())
    }
}
