/*
 * Orders a plastic card through the whole flow: the cards screen's new-card button, card choice,
 * offer terms, address, payment and its confirmation, ending on the success destination.
 * Navigation is followed with MyCardsTest's at, nav and shown helpers; tap waits for a button to
 * be visible and enabled before clicking it, and pickCountry fills a country field through its
 * bottom sheet. The wallets' balances are read from the server before and after, and the card
 * requests afterwards, to check the paid order and that exactly one currency was charged.
 */
package com.syrotra.cards

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.cards.MyCardsTest.Companion.at
import com.syrotra.cards.MyCardsTest.Companion.nav
import com.syrotra.cards.MyCardsTest.Companion.shown
import com.syrotra.cards.screens.orderCard.chooseCountry.presentation.ChooseCountryBottomSheetDialog
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation.WallettoOrderAddressFragment
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.litesdk.LiteSdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B24: Anna orders a plastic card: select, terms, address, payment, confirm, success; the server holds the paid order and charged her wallet. */
@RunWith(RobolectricTestRunner::class)
class OrderCardTest {
    /**
     * One host per test instance; stop() ends it and resets the static SyrotraCards.INSTANCE.
     */
    private val host = LiteSdkHost()

    @After
    fun stop() { host.stop(); SyrotraCards.INSTANCE = null }

    private fun tap(activity: CommonSDKActivity, id: Int) {
        // The view is looked up on whatever fragment is shown at each poll, as navigation changes
        // it; a missing, hidden or disabled view keeps the wait going.
        LiteSdkHost.await { shown(activity).view?.findViewById<View>(id)?.let { it.visibility == View.VISIBLE && it.isEnabled } == true }
        shown(activity).requireView().findViewById<View>(id)!!.performClick()
    }

    /** Touches the country field and picks the first country of the sheet it opens. */
    private fun pickCountry(screen: WallettoOrderAddressFragment, id: Int) {
        // The field is opened by dispatching an ACTION_DOWN touch at its top-left corner rather
        // than by performClick.
        screen.requireView().findViewById<View>(id)!!.dispatchTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Assigned inside the await lambda; it is read only after the wait succeeds, by which time
        // it holds the sheet's list.
        lateinit var list: RecyclerView
        LiteSdkHost.await {
            val sheet = screen.childFragmentManager.fragments.lastOrNull { it is ChooseCountryBottomSheetDialog && it.view != null }
            // Elvis binds tighter than the comparison, so a missing sheet, view or adapter counts
            // as 0 items and the wait goes on until the list has countries.
            sheet?.requireView()?.findViewById<RecyclerView>(R.id.recyclerView)?.also { list = it }?.adapter?.itemCount ?: 0 > 0
        }
        // Laying the list out at 1080x1920 creates the view holder for position 0 that is clicked
        // next.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waiting for the sheet to leave keeps the next pickCountry from finding this sheet with
        // lastOrNull.
        LiteSdkHost.await { screen.childFragmentManager.fragments.none { it is ChooseCountryBottomSheetDialog } } // the sheet is gone
    }

    @Test
    fun orderPlasticCard() {
        val activity = host.open(Screens.CARDS)
        // Balances keyed by currency code; if a code repeats, the later wallet's balance wins.
        val before = host.get("v1/wallets")["wallets"].asJsonArray.associate { it.asJsonObject["currency"].asString to it.asJsonObject["balance"].asBigDecimal }
        tap(activity, R.id.tvNewCard)
        at(activity, R.id.selectCardFragment)
        LiteSdkHost.await { shown(activity).requireView().findViewById<TextView>(R.id.tvCardPrice)!!.text.contains("20") } // the plastic card's price is in
        tap(activity, R.id.btnOrderCard)
        at(activity, R.id.termsOfTheOfferConfirmDialog)
        shown(activity).requireView().findViewById<CheckBox>(R.id.chbxAgreement)!!.isChecked = true
        tap(activity, R.id.tvConfirm)
        at(activity, R.id.wallettoOrderAddressFragment)

        val address = shown(activity) as WallettoOrderAddressFragment
        LiteSdkHost.await { address.viewModel.viewState.cardRequestId != null } // the order request and the countries are in
        LiteSdkHost.await { address.viewModel.viewState.request.value != null }
        pickCountry(address, R.id.etCountryOfResidence)
        pickCountry(address, R.id.etCountryOfDocument)
        // These four fields are set directly; the street value is checked again on the payment
        // screen.
        mapOf(R.id.etStreetAddress to "Hauptstr. 5", R.id.etCity to "Berlin", R.id.etState to "Berlin", R.id.etZipCode to "10115")
            .forEach { (id, text) -> address.requireView().findViewById<EditText>(id)!!.setText(text) }
        tap(activity, R.id.tvConfirm)
        at(activity, R.id.cardPaymentFragment)
        LiteSdkHost.await { shown(activity).requireView().findViewById<TextView>(R.id.tvDeliveryAddress)!!.text.toString() == "Hauptstr. 5" } // the address step's street
        tap(activity, R.id.btnPay)
        at(activity, R.id.cardPaymentConfirmFragment)
        // Same button id, now on the confirmation screen reached just above.
        tap(activity, R.id.btnPay)
        // Anna's identity is checked: the order ends on success, not on "verify your identity"
        LiteSdkHost.await { nav(activity).navController.currentDestination?.id == R.id.WallettoCardPaymentSuccessFragment }

        // single() fails the test unless exactly one PLASTIC request exists, so a duplicate order
        // also fails here.
        val order = host.get("v1/card0/card-requests")["cardRequests"].asJsonArray.map { it.asJsonObject }.single { it["cardType"].asString == "PLASTIC" }
        assertEquals("PLASTIC", order["cardType"].asString)
        assertTrue(order["additionalStatuses"].asJsonArray.map { it.asString }.containsAll(listOf("ADDRESS", "PAID")))
        val after = host.get("v1/wallets")["wallets"].asJsonArray.associate { it.asJsonObject["currency"].asString to it.asJsonObject["balance"].asBigDecimal }
        // getValue throws if a currency from before is missing afterwards; the count requires the
        // charge to come from exactly one wallet.
        assertEquals(1, before.count { (c, b) -> after.getValue(c) < b })
    }
}
