/*
 * Lazily created singleton that makes Retrofit services from one instance whose base URL is read
 * from ApiSyrotra's preferences once, at creation, and is not rebuilt by saveBaseUrl.
 */
package com.syrotra.common.data.api

import retrofit2.Retrofit

class ApiSyrotraNoAuth {
    var retrofitInstance: Retrofit = RetrofitBuilder.newInstance(baseUrl(), 60_000, false, false)

    private fun baseUrl() = ApiSyrotra.baseUrl()

    fun <T> generateApi(service: Class<T>): T {
        return retrofitInstance.create(service)
    }

    private object Holder {
        val INSTANCE = ApiSyrotraNoAuth()
    }

    companion object {
        val instance: ApiSyrotraNoAuth by lazy { Holder.INSTANCE }
    }
}
