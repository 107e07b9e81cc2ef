package com.syrotra.cards

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.fragments.PersonalDetailsFragment
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.fragments.SelectDocumentFragment
import com.syrotra.common.screens.countrypicker.CountryPickerDialog
import com.syrotra.cards.MyCardsTest.Companion.at
import com.syrotra.cards.MyCardsTest.Companion.shown
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.litesdk.LiteSdkHost
import com.syrotra.cards.screens.main.presentation.CardsFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** B25: Finn's paid plastic order waits for his identity check: "verify" opens the check, his document details reach the
 *  server, the e-mailed link finishes the check; cancelling the order refunds him. */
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

    /** Taps a date field and sets this date in the picker it opens. */
    private fun pickDate(details: Fragment, id: Int, year: Int) {
        val now = SystemClock.uptimeMillis()
        details.requireView().findViewById<View>(id)!!.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        LiteSdkHost.await { !picker.isShowing }
    }

    /** The host's link to the identity check (openScreen(WALLETTO_IDENTITY_DIALOG)) opens it over the cards screen. */
    @Test
    fun identityDetailsReachTheServer() {
        val activity = host.open(Screens.WALLETTO_IDENTITY_DIALOG)
        at(activity, R.id.wallettoIdentityVerificationDialog)
        val check = shown(activity)
        LiteSdkHost.await { check.childFragmentManager.fragments.any { it is SelectDocumentFragment && it.view != null } }
        // "verify" loads the order twice (the status card's setup, then the dialog's own), each showing the document step: let both land
        repeat(25) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        check.requireView().findViewById<View>(R.id.tvPassport)!!.performClick()
        lateinit var details: PersonalDetailsFragment
        LiteSdkHost.await { check.childFragmentManager.fragments.filterIsInstance<PersonalDetailsFragment>().firstOrNull { it.view != null }?.also { details = it } != null }

        details.requireView().findViewById<EditText>(R.id.etDocNumber)!!.setText("C01X00T47")
        pickDate(details, R.id.etDateOfBirth, 1988)
        pickDate(details, R.id.etExpDate, 2034)
        details.requireView().findViewById<View>(R.id.etTaxCountry)!!.performClick()
        lateinit var countries: RecyclerView
        LiteSdkHost.await { check.parentFragmentManager.fragments.any { it is CountryPickerDialog && it.view != null &&
            it.requireView().findViewById<RecyclerView>(R.id.countriesRecyclerView).also { l -> countries = l }.adapter!!.itemCount > 0 } }
        countries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        countries.layout(0, 0, 1080, 1920)
        countries.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.country_view)!!.performClick()
        LiteSdkHost.await { details.requireView().findViewById<View>(R.id.btnContinue)!!.isEnabled }
        details.requireView().findViewById<View>(R.id.btnContinue)!!.performClick()
        LiteSdkHost.await { shown(activity) is CardsFragment } // his identity is not done yet: back on My cards, which says the link was sent

        val document = host.get("v1/card0/card-requests")["cardRequests"].asJsonArray.single().asJsonObject["document"].asJsonObject
        assertEquals(listOf("PASSPORT", "C01X00T47", "1988-05-17", "2034-05-17"), listOf("documentType", "documentNumber", "dateOfBirth", "documentExpireDate")
            .map { document[it].asString.take(10) })
        // the e-mailed link (as his browser opens it) is the identity check done
        OkHttpClient().newCall(Request.Builder().url(host.server.baseUrl() + "ondato/c-1006?code=" + host.server.lastCode()).build())
            .execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun cancelPaidOrderRefunds() {
        val activity = host.open(Screens.CARDS)
        statusOfOrder(activity).findViewById<View>(R.id.tvCancelOrder)!!.performClick()
        at(activity, R.id.cardOrderCancellationDialog)
        shown(activity).requireView().findViewById<View>(R.id.tvCancelOrder)!!.performClick()
        // The request goes out on an Rx thread. The main looper is not run meanwhile: My cards without an order sweeps
        // its welcome strip to and fro for as long as it is shown, so idling it need not end.
        for (i in 0 until 1500) if (host.get("v1/card0/card-requests")["cardRequests"].asJsonArray.size() == 0) break else Thread.sleep(20)
        assertEquals("0.0105", host.get("v1/wallets")["wallets"].asJsonArray.single().asJsonObject["balance"].asBigDecimal.toPlainString())
    }
}
