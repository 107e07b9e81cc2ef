package com.syrotra.litesdk

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.domain.dto.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK's start as a host app does it (README): B22, the dashboard with the signed-in user's wallets. */
@RunWith(RobolectricTestRunner::class)
class LiteSdkStartTest {
    private val host = LiteSdkHost(port = 8091) // the stand-in's default port, as the README starts it

    @After
    fun stop() = host.stop()

    @Test
    fun openScreenDashboardShowsTheUsersWallets() {
        val activity = host.open(Screens.DASHBOARD)
        val list = activity.findViewById<RecyclerView>(R.id.rvWallets)
        LiteSdkHost.await { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
        assertEquals(listOf("BTC", "ETH", "USDT"), names)
        val row = list.getChildAt(0) // its divider lies under the row, not over it (under the total)
        assertEquals(row.findViewById<View>(R.id.walletRow).bottom, row.findViewById<View>(R.id.divider).top)
        assertTrue(activity.findViewById<TextView>(R.id.tvTotalBalance).text.contains("EUR"))
    }
}
