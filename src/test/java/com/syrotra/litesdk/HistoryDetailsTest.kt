package com.syrotra.litesdk

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrotra.common.domain.dto.NotificationType
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.notifications.BaseNotificationChannel
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

    /** Where view id lies in this group's coordinates. */
    private fun ViewGroup.box(id: Int): Rect = Rect().also { val v = findViewById<View>(id); v.getDrawingRect(it); offsetDescendantRectToMyCoords(v, it) }

    private fun RecyclerView.rows(): List<ViewGroup> {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 4000)
        return (0 until childCount).map { getChildAt(it) as ViewGroup }
    }

    /** The user's own call to the wallet server (here: an exchange, today's record). */
    private fun call(method: String, path: String, json: String): JsonObject = OkHttpClient().newCall(Request.Builder()
        .url(host.server.baseUrl() + path).header("Authorization", "Bearer " + host.accessToken)
        .method(method, json.toRequestBody("application/json".toMediaType())).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** A History row reads icon, title over type, its amount at the row's end; a later day's header sits under
     *  the divider that closes the day before (none above the first); a record's detail rows put each label over its value,
     *  a receive's second row labelled as the wallet it went to. */
    @Test
    fun historyRowsDayHeadersAndDetailRowsReadInOrder() {
        host.open(Screens.HISTORY)
        val offer = call("POST", "v1/mobile/exchange/offer", """{"currencyFrom":"BTC","currencyTo":"ETH","amountFrom":"0.01"}""")
        call("PUT", "v1/mobile/exchange/offer/" + offer["offerId"].asString, "{}")
        val activity = host.reopen(Screens.HISTORY)
        val list = activity.findViewById<RecyclerView>(R.id.historyList)
        LiteSdkHost.await { (list.adapter?.itemCount ?: 0) >= 6 }
        val rows = list.rows()

        val headers = rows.filter { it.findViewById<View>(R.id.textHistoryDate) != null }
        assertEquals(listOf("Today", "Yesterday"), headers.map { it.findViewById<TextView>(R.id.textHistoryDate).text.toString() })
        assertEquals(View.GONE, headers[0].findViewById<View>(R.id.vDivider).visibility)
        assertEquals(View.VISIBLE, headers[1].findViewById<View>(R.id.vDivider).visibility)
        assertTrue(headers[1].box(R.id.vDivider).bottom <= headers[1].box(R.id.textHistoryDate).top)

        val records = rows.filter { it.id == R.id.llHistoryItem }
        assertEquals(4, records.size)
        for (row in records) {
            val title = row.box(R.id.title); val amount = row.box(R.id.amount)
            assertTrue(row.box(R.id.image).right <= title.left && row.box(R.id.image).contains(row.box(R.id.imageStatus)))
            assertTrue(row.box(R.id.typeFull).top >= title.bottom && amount.top == title.top && amount.left >= title.right)
            assertTrue(row.box(R.id.fiatAmount).top >= amount.bottom)
        }

        records.first { it.findViewById<TextView>(R.id.typeFull).text.toString() == "Receive from wallet" }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.historyDetailsFragment, activity.navController.currentDestination?.id)
        val details = activity.findViewById<RecyclerView>(R.id.rvDetails)
        LiteSdkHost.await { (details.adapter?.itemCount ?: 0) > 0 }
        val detailRows = details.rows()
        // The receiving wallet's row reads "To … wallet", not a second "From … wallet".
        val labels = detailRows.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }
        assertTrue(labels.toString(), labels[0].startsWith("From ") && labels[1].startsWith("To "))
        for (row in detailRows) {
            val label = row.box(R.id.tvTitle); val value = row.box(R.id.tvSubtitle)
            assertTrue(label.bottom <= value.top && label.left == value.left && row.box(R.id.ivAction).left >= maxOf(label.right, value.right))
        }
    }

    /** The user's pull down on the history list: the spinner shows and, once it has slid into place, the refresh starts. */
    private fun pull(v: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = MotionEvent.obtain(t, t, action, v.width / 2f, y, 0).also { v.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 10f)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, 10f + i * 60)
        touch(MotionEvent.ACTION_UP, 610f)
        // Robolectric draws no frames, so the spinner's slide-in animation never ends; its end calls the refresh listener.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(v) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Pull to refresh while the wallet server can't be reached: the spinner stops, the rows already shown stay. */
    @Test
    fun failedPullToRefreshStopsTheSpinnerAndKeepsTheRows() {
        val activity = host.open(Screens.HISTORY)
        val list = activity.findViewById<RecyclerView>(R.id.historyList)
        LiteSdkHost.await { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = list.adapter!!.itemCount
        host.server.stop()
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.historySwipe)
        pull(swipe)
        assertTrue(swipe.isRefreshing)
        LiteSdkHost.awaitTimed { !swipe.isRefreshing }
        assertEquals(rows, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty).visibility)
    }
}
