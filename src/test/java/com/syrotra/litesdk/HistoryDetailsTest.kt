package com.syrotra.litesdk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.domain.dto.NotificationType
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.notifications.BaseNotificationChannel
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** B2: a transaction push (notificationType, pushNavigationId) opens that record's details over the history list. */
@RunWith(RobolectricTestRunner::class)
class HistoryDetailsTest {
    private val host = LiteSdkHost()
    private var controller: ActivityController<CommonSDKActivity>? = null

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        host.stop()
    }

    private fun texts(v: View): List<String> =
        (v as? TextView)?.let { listOf(it.text.toString()) } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun approvedTransactionPushOpensItsDetailsOverTheHistory() {
        val intent = host.start(Screens.DASHBOARD)
        // Anna's ETH opening deposit, not the newest record.
        val record = host.get("v1/history?offset=0&size=50")["history"].asJsonArray.map { it.asJsonObject }
            .first { it["walletHistoryRecordReceiveExternal"].asJsonObject["creditAmount"].asJsonObject["currency"].asString == "ETH" }
        intent.putExtra(BaseNotificationChannel.EXTRA_NOTIFICATION_TYPE, NotificationType.APPROVED_TRANSACTION.name)
        intent.putExtra(BaseNotificationChannel.EXTRA_NOTIFICATION_ID, record["id"].asString)
        val activity = Robolectric.buildActivity(CommonSDKActivity::class.java, intent).also { controller = it }.setup().get()

        assertEquals(R.id.historyDetailsFragment, activity.navController.currentDestination?.id)
        val status = activity.findViewById<TextView>(R.id.status)
        LiteSdkHost.await { status.text.isNotEmpty() }
        assertEquals("COMPLETED", status.text.toString())
        val txHash = record["walletHistoryRecordReceiveExternal"].asJsonObject["txHash"].asString
        val rows = activity.findViewById<RecyclerView>(R.id.rvDetails)
        LiteSdkHost.await { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        assertTrue(texts(rows).toString(), txHash in texts(rows))
        assertTrue(texts(activity.findViewById(R.id.fromToBlockView)).any { "ETH" in it })

        activity.findViewById<View>(R.id.close).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.bottom_menu_history, activity.navController.currentDestination?.id)
    }
}
