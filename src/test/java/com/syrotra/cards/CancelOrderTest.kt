package com.syrotra.cards

import android.view.View
import com.syrotra.cards.MyCardsTest.Companion.at
import com.syrotra.cards.MyCardsTest.Companion.shown
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.litesdk.LiteSdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B25: Finn's paid plastic order waits for his identity check: "verify" opens the check; cancelling the order refunds him. */
@RunWith(RobolectricTestRunner::class)
class CancelOrderTest {
    private val host = LiteSdkHost("+491781234567")

    @After
    fun stop() { host.stop(); SyrotraCards.INSTANCE = null }

    private fun statusOfOrder(activity: CommonSDKActivity): View {
        val status = shown(activity).requireView().findViewById<View>(R.id.cardStatus)!!
        LiteSdkHost.await { status.visibility == View.VISIBLE }
        return status
    }

    @Test
    fun verifyNowOpensTheIdentityCheck() {
        val activity = host.open(Screens.CARDS)
        statusOfOrder(activity).findViewById<View>(R.id.flbtnLayout)!!.performClick()
        at(activity, R.id.wallettoIdentityVerificationDialog)
    }

    @Test
    fun cancelPaidOrderRefunds() {
        val activity = host.open(Screens.CARDS)
        statusOfOrder(activity).findViewById<View>(R.id.tvCancelOrder)!!.performClick()
        at(activity, R.id.cardOrderCancellationDialog)
        shown(activity).requireView().findViewById<View>(R.id.tvCancelOrder)!!.performClick()
        LiteSdkHost.await { host.get("v1/card0/card-requests")["cardRequests"].asJsonArray.size() == 0 }
        assertEquals("0.0105", host.get("v1/wallets")["wallets"].asJsonArray.single().asJsonObject["balance"].asBigDecimal.toPlainString())
    }
}
