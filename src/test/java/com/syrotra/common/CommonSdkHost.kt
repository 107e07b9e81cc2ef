package com.syrotra.common

import android.content.Context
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
import java.util.concurrent.TimeUnit

/** The host's steps of the README snippet: SyrotraLiteSDK.getInstance, enableTestMode, configure, signIn, openScreen. */
class CommonSdkHost(private val login: String = "+491701234567") {
    val server: WalletServer = WalletServer.start(0)

    fun open(screen: Screens): CommonSDKActivity {
        val context: Context = RuntimeEnvironment.getApplication()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("grant_type", "password")
            .addFormDataPart("username", login).addFormDataPart("password", "demo1234").build()
        val tokens = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "oauth/token").post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        var error: ApiError? = null
        var opened = false
        val sdk = com.syrotra.litesdk.SyrotraLiteSDK.getInstance(context)
        sdk.enableTestMode()
        sdk.configure(server.baseUrl())
        sdk.signIn(tokens["access_token"].asString, tokens["refresh_token"].asString, 3600,
            { sdk.openScreen(context, screen); opened = true }, { error = it })
        await { opened || error != null }
        assertNull(error)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CommonSDKActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CommonSDKActivity::class.java, intent).setup().get()
    }

    fun stop() {
        server.stop()
        com.syrotra.litesdk.SyrotraLiteSDK.INSTANCE = null
        SyrotraCommon.INSTANCE = null
    }

    companion object {
        /** Runs the main looper (advancing its clock) until done() holds; network answers come on OkHttp/Rx threads. */
        fun await(done: () -> Boolean) {
            for (i in 0 until 400) {
                if (done()) return
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertTrue("timed out", done())
        }
    }
}
