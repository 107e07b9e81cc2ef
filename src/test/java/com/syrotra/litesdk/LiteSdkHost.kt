package com.syrotra.litesdk

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.walletserver.WalletServer
import java.math.BigDecimal

/** The README's host snippet for the tests: the stand-in wallet server, then the SDK signed in and a screen opened. */
class LiteSdkHost @JvmOverloads constructor(private val login: String = "+491701234567", port: Int = 0) {
    /** On port (0: a free one); a port that is taken (another run's stand-in) gives a free one. */
    val server: WalletServer = try { WalletServer.start(port) } catch (e: java.net.BindException) { WalletServer.start(0) }

    lateinit var accessToken: String

    private var controller: ActivityController<CommonSDKActivity>? = null

    /** The host's own password sign-in; with two-step authentication on, the first try mails the code (null). */
    private fun signIn(code: String?, user: String = login): String? {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("grant_type", "password")
            .addFormDataPart("username", user).addFormDataPart("password", "demo1234").build()
        val request = Request.Builder().url(server.baseUrl() + "oauth/token").post(body)
        code?.let { request.header("X-ConfirmationCode", it) }
        return OkHttpClient().newCall(request.build()).execute().use { if (it.isSuccessful) it.body!!.string() else null }
    }

    /** What the server now holds for the signed-in user (e.g. v1/customer/profile), or for the user of another token. */
    @JvmOverloads
    fun get(path: String, token: String? = null): JsonObject = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
        .header("Authorization", "Bearer " + (token ?: SyrotraLiteSDK.INSTANCE?.syrotraAuth?.tokenValue?.removePrefix("Bearer ") ?: accessToken)).build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** getInstance, enableTestMode, configure, signIn, openScreen; then runs the CommonSDKActivity it started. */
    fun open(screen: Screens): CommonSDKActivity =
        Robolectric.buildActivity(CommonSDKActivity::class.java, start(screen)).also { controller = it }.setup().get()

    /** The snippet up to openScreen: the intent of the CommonSDKActivity it started (for callers that run it themselves). */
    fun start(screen: Screens): Intent {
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
        return intent
    }

    /** The host's openScreen again, still signed in: the earlier SDK screen is closed, the CommonSDKActivity it started runs. */
    fun reopen(screen: Screens): CommonSDKActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        SyrotraLiteSDK.INSTANCE!!.openScreen(RuntimeEnvironment.getApplication(), screen)
        val intent = app.nextStartedActivity
        controller?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
        return Robolectric.buildActivity(CommonSDKActivity::class.java, intent).also { controller = it }.setup().get()
    }

    /** The screen the SDK activity's nav host now shows. */
    fun screen(): Fragment? = controller?.get()?.supportFragmentManager?.findFragmentById(com.syrotra.common.R.id.syrotra_nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment

    /** The server's balance of the signed-in user's wallet in this currency, or of another user's (signed in by password). */
    @JvmOverloads
    fun balance(currency: String, user: String? = null): BigDecimal =
        get("v1/wallets", user?.let { JsonParser.parseString(signIn(null, it)).asJsonObject["access_token"].asString })["wallets"]
            .asJsonArray.map { it.asJsonObject }.first { it["currency"].asString == currency }["balance"].asBigDecimal

    /** Destroys the screen first: work it left running (a result screen's delayed dialog) must not reach the next test. */
    fun stop() {
        controller?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
        server.stop()
        SyrotraLiteSDK.INSTANCE = null
        SyrotraCommon.INSTANCE = null
    }

    companion object {
        /** Runs the main looper until done() holds (network answers come on OkHttp/Rx threads). */
        fun await(done: () -> Boolean) {
            for (i in 0 until 1500) {
                if (done()) return
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertTrue("timed out", done())
        }

        /** As await, with the main looper's clock moving on 50 ms a round (debounced input, postDelayed, coroutine delays). */
        fun awaitTimed(done: () -> Boolean) = await { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); done() }
    }
}
