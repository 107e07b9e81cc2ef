package com.syrotra.litesdk

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.walletserver.WalletServer

/** The README's host snippet for the tests: the stand-in wallet server, then the SDK signed in and a screen opened. */
class LiteSdkHost(private val login: String = "+491701234567") {
    val server: WalletServer = WalletServer.start(0)

    lateinit var accessToken: String

    /** The host's own password sign-in; with two-step authentication on, the first try mails the code (null). */
    private fun signIn(code: String?): String? {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("grant_type", "password")
            .addFormDataPart("username", login).addFormDataPart("password", "demo1234").build()
        val request = Request.Builder().url(server.baseUrl() + "oauth/token").post(body)
        code?.let { request.header("X-ConfirmationCode", it) }
        return OkHttpClient().newCall(request.build()).execute().use { if (it.isSuccessful) it.body!!.string() else null }
    }

    /** What the server now holds for the signed-in user (e.g. v1/customer/profile). */
    fun get(path: String): JsonObject = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
        .header("Authorization", "Bearer " + (SyrotraLiteSDK.INSTANCE?.syrotraAuth?.tokenValue ?: accessToken)).build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** getInstance, enableTestMode, configure, signIn, openScreen; then runs the CommonSDKActivity it started. */
    fun open(screen: Screens): CommonSDKActivity {
        val context: Context = RuntimeEnvironment.getApplication()
        val tokens = JsonParser.parseString(signIn(null) ?: signIn(server.lastCode())).asJsonObject
        accessToken = tokens["access_token"].asString
        var error: ApiError? = null
        var opened = false

        val sdk = SyrotraLiteSDK.getInstance(context)
        sdk.enableTestMode()
        sdk.configure(server.baseUrl())
        sdk.signIn(accessToken, tokens["refresh_token"].asString, 3600,
            { sdk.openScreen(context, screen); opened = true }, { error = it })
        await { opened || error != null }
        assertNull(error)

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CommonSDKActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CommonSDKActivity::class.java, intent).setup().get()
    }

    fun stop() {
        server.stop()
        SyrotraLiteSDK.INSTANCE = null
        SyrotraCommon.INSTANCE = null
    }

    companion object {
        /** Runs the main looper until done() holds (network answers come on OkHttp/Rx threads). */
        fun await(done: () -> Boolean) {
            for (i in 0 until 500) {
                if (done()) return
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertTrue("timed out", done())
        }
    }
}
