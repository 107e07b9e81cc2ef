/*
 * OkHttp interceptor that stamps each request with a user agent, a device id, an optional merchant
 * id, an Authorization value and the SDK feature-version list. It then feeds any Authorization
 * header the server returns back into SyrotraAuth. The shared state is the SyrotraAuth instance,
 * read before the call and updated after it.
 */
package com.syrotra.common.data.api

import android.text.TextUtils
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.presentation.SyrotraCommon
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class AuthInterceptor : Interceptor {

    companion object {
        private const val SDK_VERSION = "1.0"
        private const val PAYIN_VERSION = "buyCryptoByCard=1.0"
        private const val PAYMENT_MOBILE_VERSION = "paymentMobile=1.0"
        private const val RECEIVE_VERSION = "receiveCrypto=1.0"
        private const val TRANSFER_CRYPTO_VERSION = "transferCrypto=1.0"
        private const val TRANSFER_MOBILE_VERSION = "transferMobile=1.0"
        private const val EXCHANGE_VERSION = "exchangeCrypto=1.0"
        private const val PAYOUT_VERSION = "payoutCard=1.2"
        private const val CARDS_VERSION = "cards=1.7"
        private const val MARKET_VERSION = "market=1.0"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val requestBuilder = originalRequest.newBuilder()

        val userAgent = UserAgent.get("ExampleWallet", SyrotraCommon.versionName)
        Timber.d("User agent: %s", userAgent)
        requestBuilder.header("User-Agent", userAgent)
        requestBuilder.header("X-DeviceId", DeviceId.get())

        val accessType = SyrotraCommon.accessType()
        // Sent only when a merchant id is configured.
        if (accessType.merchantId.isNotEmpty()) {
            requestBuilder.header("X-Merchant-ID", accessType.merchantId)
        }
        val auth = SyrotraAuth.getInstance()
        // Basic credentials are used when there is no auth instance, when its token is null or
        // empty, or when the path contains oauth/token; otherwise the stored token value is sent
        // as it is.
        if (auth?.tokenValue.isNullOrEmpty() || originalRequest.url.encodedPath.contains("oauth/token")) {
            //Basic auth
            requestBuilder.header("Authorization", "Basic <CLIENT_CREDENTIALS>")
        } else {
            requestBuilder.header("Authorization", auth?.tokenValue ?: "")
        }

        requestBuilder.header("X-SDK-Version", getSdkVersion())

        // Re-applies the original method and body to the rebuilt request.
        requestBuilder.method(originalRequest.method, originalRequest.body)
        val response = chain.proceed(requestBuilder.build())

        val authHeader = response.header("Authorization")
        // A returned Authorization header replaces the stored auth data; with no auth instance it
        // is dropped.
        if (!TextUtils.isEmpty(authHeader) && auth != null) {
            auth.updateData(authHeader!!)
        }
        return response
    }


    private fun getSdkVersion(): String {
        // Produces
        // 1.0;transferMobile=1.0;transferCrypto=1.0;buyCryptoByCard=1.0;paymentMobile=1.0;receiveCrypto=1.0;exchangeCrypto=1.0;payoutCard=1.2;cards=1.7;market=1.0,
        // so the order here, not the order of the constants, decides the header.
        return "$SDK_VERSION;$TRANSFER_MOBILE_VERSION;$TRANSFER_CRYPTO_VERSION;" +
                "$PAYIN_VERSION;$PAYMENT_MOBILE_VERSION;$RECEIVE_VERSION;" +
                "$EXCHANGE_VERSION;$PAYOUT_VERSION;$CARDS_VERSION;$MARKET_VERSION"
    }
}
