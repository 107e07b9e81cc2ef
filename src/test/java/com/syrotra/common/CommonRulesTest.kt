package com.syrotra.common

import android.content.Intent
import android.net.Uri
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.presentation.customViews.minMax.MinMaxView
import com.syrotra.common.presentation.customViews.minMax.MinMaxViewListener
import com.syrotra.common.presentation.navigation.NavigationManager
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.litesdk.LiteSdkHost
import com.syrotra.litesdk.R as LiteR
import com.syrotra.litesdk.SyrotraLiteSDK
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/** Rules the SDK jobs rest on in common: links and pushes to Screens, amount formatting, min/max, a refused token refresh. */
@RunWith(RobolectricTestRunner::class)
class CommonRulesTest {
    private var host: LiteSdkHost? = null
    private var controller: ActivityController<CommonSDKActivity>? = null

    @After
    fun stop() {
        controller?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        host?.stop()
    }

    @Test
    fun linksAndPushesOpenTheScreenTheyName() {
        host = LiteSdkHost()
        controller = Robolectric.buildActivity(CommonSDKActivity::class.java, host!!.start(Screens.DASHBOARD)).setup()
        val activity = controller!!.get()
        fun send(fill: Intent.() -> Unit): Int? {
            controller!!.newIntent(Intent(activity, CommonSDKActivity::class.java).apply(fill))
            ShadowLooper.idleMainLooper()
            return activity.navController.currentDestination?.id
        }
        assertEquals(LiteR.id.dashboardFragment, activity.navController.currentDestination?.id)
        // /exchange matches by prefix, so a sub-path still opens the exchange
        assertEquals(LiteR.id.exchangeFragment, send { data = Uri.parse("https://wallet.example/exchange/btc-eth") })
        // a one-link names its screen in app_screen
        assertEquals(LiteR.id.sendByWalletFragment, send {
            putExtra("EXTRA_NOTIFICATION_DEEPLINK", "https://wallet.onelink.example/ONELINK_ID?app_screen=https://wallet.example/send-by-wallet")
        })
        // another scheme: the whole link matches nothing, its path does; the 2FA screen's parents have no lite destination
        assertEquals(LiteR.id.twoStepAuthenticationSettingsFragment, send { data = Uri.parse("wallet://open/profile/settings/2fa") })
        // a host's action is a Screens name in any case
        assertEquals(LiteR.id.receiveFragment, send { action = "receive" })
        // an unknown link and a transaction push without its id leave the screen as it is
        assertEquals(LiteR.id.receiveFragment, send { data = Uri.parse("https://wallet.example/nowhere") })
        assertEquals(LiteR.id.receiveFragment, send { putExtra("EXTRA_NOTIFICATION_TYPE", "APPROVED_TRANSACTION") })
        // a transaction push wins over a link: the operation's details open with its id
        assertEquals(LiteR.id.historyDetailsFragment, send {
            data = Uri.parse("https://wallet.example/exchange")
            putExtra("EXTRA_NOTIFICATION_TYPE", "APPROVED_TRANSACTION")
            putExtra(NavigationManager.EXTRA_NOTIFICATION_ID, "op-7")
        })
        assertEquals("op-7", activity.navController.currentBackStackEntry!!.arguments!!.getString("ARG_HISTORY_ITEM_ID"))
    }

    @Test
    fun amountsAreFormattedByCurrency() {
        // crypto: up to 8 digits, space-grouped thousands, trailing zeros dropped, the code after the amount
        assertEquals("1 234.12345679 BTC", Price(BigDecimal("1234.123456789"), "BTC").formattedPrice())
        assertEquals("0.5 ETH", Price(BigDecimal("0.50000000"), "ETH").formattedPrice())
        assertEquals("0 BTC", Price(BigDecimal("0.000000001"), "BTC").formattedPrice())
        // fiat: 2 digits and its sign, in front on request; a fixed sign for roubles
        assertEquals("1 234.57 €", Price(BigDecimal("1234.567"), "EUR").formattedPrice())
        assertEquals("€ 1 234.57", Price(BigDecimal("1234.567"), "EUR").formattedPrice(revertSign = true))
        assertEquals("10 ₽", Price(BigDecimal("10"), "RUB").formattedPrice())
        assertEquals("+ 5 $", Price(BigDecimal("5"), "USD").formattedPrice(showSign = true))
        assertEquals("-5 $", Price(BigDecimal("-5"), "USD").formattedPrice(showSign = true))
        // suffixes for large amounts, none up to 10 000
        assertEquals("2.5 M $", Price(BigDecimal("2500000"), "USD", withSuffix = true).formattedPrice())
        assertEquals("15 K $", Price(BigDecimal("15000"), "USD", withSuffix = true).formattedPrice())
        assertEquals("9 000 $", Price(BigDecimal("9000"), "USD", withSuffix = true).formattedPrice())
        // no currency: the digits follow the size of the amount
        assertEquals("0.053", Price(BigDecimal("0.05321")).formattedPrice())
        assertEquals("0.0035", Price(BigDecimal("0.0034567")).formattedPrice())
        // a given scale wins over the currency's
        assertEquals("1.23 BTC", Price(BigDecimal("1.2345"), 2, "BTC").formattedPrice())
    }

    @Test
    fun minMaxCapsAllAtMaxAndOffersOnlyReachableBounds() {
        val view = MinMaxView(RuntimeEnvironment.getApplication())
        val picked = mutableListOf<String>()
        view.setCallback(object : MinMaxViewListener {
            override fun onMinClicked(amount: BigDecimal) { picked += "min ${amount.toPlainString()}" }
            override fun onMaxClicked(amount: BigDecimal) { picked += "max ${amount.toPlainString()}" }
            override fun onAllClicked(amount: BigDecimal) { picked += "all ${amount.toPlainString()}" }
        })
        fun tapAll() = listOf(view.binding.llMinContainer, view.binding.llMaxContainer, view.binding.tvAll).forEach {
            it.performClick()
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS) // past the single-click throttle
        }

        // a balance between the bounds: min and all are offered, max is greyed and does nothing
        view.setMinMax(BigDecimal("0.001"), BigDecimal("1"), BigDecimal("0.5"), "BTC", scale = 8)
        assertEquals("0.001 BTC", view.binding.tvMin.text.toString())
        assertEquals("1 BTC", view.binding.tvMax.text.toString())
        val grey = RuntimeEnvironment.getApplication().getColor(R.color.darkterium_60)
        assertEquals(grey, view.binding.tvMax.currentTextColor)
        assertTrue(grey != view.binding.tvMin.currentTextColor)
        tapAll()
        assertEquals(listOf("min 0.00100000", "all 0.50000000"), picked)

        // a balance above max: all is max, both bounds are offered
        picked.clear()
        view.setMinMax(BigDecimal("1"), BigDecimal("5"), BigDecimal("7"), "BTC", scale = 2)
        tapAll()
        assertEquals(listOf("min 1.00", "max 5.00", "all 5.00"), picked)

        // a balance below min: nothing but all
        picked.clear()
        view.setMinMax(BigDecimal("10"), BigDecimal("100"), BigDecimal("3"), "USD", scale = 2)
        tapAll()
        assertEquals(listOf("all 3.00"), picked)
    }

    @Test
    fun aRefusedRefreshAfterA401LogsTheUserOut() {
        host = LiteSdkHost()
        host!!.start(Screens.DASHBOARD)
        val sdk = SyrotraLiteSDK.INSTANCE!!
        assertTrue(sdk.isLoggedIn())
        // the single-use refresh token is spent elsewhere first, then the access token runs out
        val spend = Request.Builder().url(host!!.server.baseUrl() + "oauth/token").post(MultipartBody.Builder()
            .setType(MultipartBody.FORM).addFormDataPart("grant_type", "refresh_token")
            .addFormDataPart("refresh_token", sdk.syrotraAuth.refreshTokenValue!!).build()).build()
        OkHttpClient().newCall(spend).execute().use { assertTrue(it.isSuccessful) }
        host!!.server.expireAccessTokens()

        var profile: Profile? = null
        var error: ApiError? = null
        sdk.profileInteractor.getProfile(false, { profile = it }, { error = it })
        LiteSdkHost.await { error != null || profile != null }
        assertNull(profile)
        assertNotNull(error)
        LiteSdkHost.await { !sdk.isLoggedIn() }
        assertFalse(sdk.isLoggedIn())
    }
}
