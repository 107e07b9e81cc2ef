/*
 * Drives SDK sheets and screens inside a Robolectric host: a deep link followed by a new intent on
 * an activity the test builds itself, the exchange wallet picker, the buy-by-card total fee sheet,
 * the fee view's presenter called directly, and the level-0 country picker. Two helpers are
 * shared. texts flattens every TextView under a view into strings, so rows can be matched by what
 * they show, and laidOut forces a RecyclerView to lay out its rows. The KYC test replaces the host
 * field, and teardown destroys any activity the test built itself before it stops whichever host
 * is current.
 */
package com.syrotra.common.screens

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.R
import com.syrotra.common.data.api.payIn.dto.data.Amount
import com.syrotra.common.data.api.payIn.dto.data.FeeTable
import com.syrotra.common.data.api.payIn.dto.offer.Fee
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.countrypicker.CountryPickerDialog
import com.syrotra.common.screens.kyc_0.presentation.KYC0BottomSheetDialog
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.common.screens.totalFee.TotalFeeDialog
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialog
import com.syrotra.common.utils.KYC_VerificationHelper
import com.syrotra.litesdk.LiteSdkHost
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeFragment
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.math.BigDecimal

/** The SDK host's screens and sheets as the user reaches them: B2 links to CommonSDKActivity, B8 wallet select, total fee and the fee view, country picker. */
@RunWith(RobolectricTestRunner::class)
class SdkHostSheetsTest {
    /**
     * This is a var so a test can swap in a host for another user, and teardown stops whichever
     * host the field holds at the end.
     */
    private var host = LiteSdkHost()
    /**
     * Only the link test sets this, and it stays null otherwise, so teardown skips it.
     */
    private var own: ActivityController<CommonSDKActivity>? = null

    @After
    fun stop() {
        // Checking isDestroyed keeps teardown from driving a controller that was already destroyed
        // through pause, stop and destroy a second time.
        own?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        host.stop()
        com.syrotra.cards.SyrotraCards.INSTANCE = null // the card order screen (link test) made the cards SDK on this server
    }

    /**
     * Walks the view tree depth first: a TextView adds its text, a group recurses over its
     * children in order, and any other view adds nothing. An EditText counts here because it is a
     * TextView.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measuring with 0 passes UNSPECIFIED on both axes, and the fixed 1080 by 1920 layout makes
     * the list bind the rows that fit, so childCount and getChildAt return rows.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun linkOpensItsScreenAndANewIntentTheNext() {
        // start returns the launch intent without opening an activity, so a link can be set as its
        // data before the activity is built.
        val intent = host.start(Screens.DASHBOARD).setData(Uri.parse("https://wallet.example/cards/visa_order"))
        own = Robolectric.buildActivity(CommonSDKActivity::class.java, intent).setup()
        val nav = own!!.get().navController
        assertEquals(R.id.selectCardFragment, nav.currentDestination?.id)
        assertEquals(R.id.bottom_menu_card, nav.previousBackStackEntry?.destination?.id) // the card order opens over My cards
        // newIntent delivers a second link to the activity that is already running, and the wait
        // shows that it navigates instead of ignoring the link.
        own!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://wallet.example/exchange?from=BTC")))
        LiteSdkHost.await { own!!.get().navController.currentDestination?.id == R.id.exchangeFragment }
    }

    @Test
    fun tappingTheToWalletListsTheWalletsAndPickingOneSelectsIt() {
        host.open(Screens.EXCHANGE)
        LiteSdkHost.awaitTimed { (host.screen() as? ExchangeFragment)?.viewModel?.viewState?.selectedPaymentEntityTo?.value != null }
        val exchange = host.screen() as ExchangeFragment
        // The current target currency is recorded so that the pick below can be shown to change
        // it.
        val before = exchange.viewModel.viewState.selectedPaymentEntityTo.value!!.currency
        exchange.binding.paymentEntityTo.performClick()
        var sheet: PaymentEntitySelectDialog? = null
        LiteSdkHost.awaitTimed {
            sheet = exchange.childFragmentManager.fragments.filterIsInstance<PaymentEntitySelectDialog>().firstOrNull()
            sheet?.view != null
        }
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).laidOut()
        // The row texts are read once, so rows[i] matches the child at index i.
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        assertEquals(exchange.getString(R.string.to), sheet!!.requireView().findViewById<TextView>(R.id.title).text.toString())
        // Takes the first non-empty row with no text equal to the current currency, ignoring case,
        // so clicking it has to change the selection.
        val other = (0 until list.childCount).first { i -> rows[i].none { it.equals(before, true) } && rows[i].isNotEmpty() }
        list.getChildAt(other).performClick()
        LiteSdkHost.awaitTimed { exchange.childFragmentManager.fragments.none { it is PaymentEntitySelectDialog } }
        val after = exchange.viewModel.viewState.selectedPaymentEntityTo.value!!.currency!!
        // The new currency must differ from the old one and appear in the clicked row, and the
        // message prints both values and all rows if it fails.
        assertTrue("$before -> $after in $rows", after != before && rows[other].any { it.contains(after, true) })
    }

    @Test
    fun feeInfoOnBuyCryptoOpensTheTotalFeeSheet() {
        host.open(Screens.BUY_CRYPTO_BY_CARD)
        LiteSdkHost.awaitTimed { // the user types once the screen has its card, wallet and limits
            (host.screen() as? PayinByCardFragment)?.viewModel?.viewState?.run {
                selectedCard.value != null && isAllInitDataLoaded.value == true && activeMinMax.value != null } == true
        }
        val payin = host.screen() as PayinByCardFragment
        payin.binding.amountView.binding.fromContainer.performClick()
        payin.requireView().findViewById<EditText>(com.syrotra.transactions.R.id.amountFrom).setText("50")
        LiteSdkHost.awaitTimed { payin.viewModel.viewState.feeDto.value?.feeInfo != null }
        payin.binding.llFee.performClick()
        var sheet: TotalFeeDialog? = null
        LiteSdkHost.awaitTimed {
            // Unlike the other sheets here, this sheet is found in the screen's parent fragment
            // manager, not its child one.
            sheet = payin.parentFragmentManager.fragments.filterIsInstance<TotalFeeDialog>().firstOrNull()
            sheet?.view != null
        }
        val view = sheet!!.requireView()
        assertEquals("50 EUR", view.findViewById<TextView>(R.id.tvAmount).text.toString())
        assertEquals("1.75 EUR", view.findViewById<TextView>(R.id.tvFee).text.toString()) // 3.5 % of 50
        // The total shows a currency symbol, while the two lines above show the currency code.
        assertEquals("51.75 €", view.findViewById<TextView>(R.id.tvTotal).text.toString())
    }

    @Test
    fun aFeeUpdateWithoutFeesShowsNoStaleTotals() {
        host.open(Screens.BUY_CRYPTO_BY_CARD)
        LiteSdkHost.awaitTimed { (host.screen() as? PayinByCardFragment)?.viewModel?.viewState?.isAllInitDataLoaded?.value == true }
        val fee = (host.screen() as PayinByCardFragment).binding.feeView
        val table = listOf(FeeTable(Amount(BigDecimal.ZERO, "EUR"), Amount(BigDecimal.TEN, "EUR"), 3.5))
        // Calls the presenter directly with the amount 50 and one fee of 1 EUR, so no fee response
        // from the server is involved.
        fee.presenter.update("50", listOf(Fee(value = BigDecimal.ONE, currency = "EUR")), table)
        val oldFee = fee.findViewById<View>(R.id.tvOldFee)
        assertEquals(View.VISIBLE, oldFee.visibility) // over the first range: the old total struck through
        fee.presenter.update("50", null, null) // no fees now: the default state, no totals
        assertEquals(View.GONE, oldFee.visibility)
    }

    @Test
    fun kycCountryFieldOpensThePickerAndThePickedCountryIsShown() {
        // The default host is stopped before it is replaced, and the new host is stored in the
        // field so teardown stops it.
        host.stop(); host = LiteSdkHost("+33612345678") // Chloe: no KYC yet
        host.open(Screens.DASHBOARD)
        val screen = host.screen()!!
        // Opens the level-0 sheet directly on the dashboard's screen with an empty completion
        // callback, skipping the verification levels screen.
        KYC_VerificationHelper.showKYC0(screen.childFragmentManager, {})
        var kyc: KYC0BottomSheetDialog? = null
        LiteSdkHost.awaitTimed {
            kyc = screen.childFragmentManager.findFragmentByTag("KYC0BottomSheetDialog") as KYC0BottomSheetDialog?
            kyc?.view != null && kyc!!.presenter.viewModel.serverCountry != null
        }
        val field = kyc!!.requireView().findViewById<EditText>(R.id.etCountry)
        // performClick is enough here, unlike the focus test on the verification levels screen,
        // because the field has no other focused view to compete with.
        field.performClick()
        var picker: CountryPickerDialog? = null
        LiteSdkHost.awaitTimed {
            picker = screen.childFragmentManager.fragments.filterIsInstance<CountryPickerDialog>().firstOrNull()
            picker?.view != null
        }
        val list = picker!!.requireView().findViewById<RecyclerView>(R.id.countriesRecyclerView).laidOut()
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
        // The row texts are joined into one string per row, and all three countries must be among
        // the rows that were laid out.
        assertTrue(rows.toString(), listOf("Germany", "France", "Spain").all { c -> rows.any { it.contains(c) } })
        // indexOfFirst would return -1 for a missing row, but the assertion above has already
        // guaranteed that Spain is present.
        val row = list.getChildAt(rows.indexOfFirst { it.contains("Spain") })
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // the user's tap on the row
            // The tap is sent through the list in the list's own coordinates, so the row's top and
            // bottom aim it at that row and the list's touch handling runs as it would for a
            // finger.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, row.width / 2f, (row.top + row.bottom) / 2f, 0))
        LiteSdkHost.awaitTimed { screen.childFragmentManager.fragments.none { it is CountryPickerDialog } }
        assertTrue(field.text.toString(), field.text.contains("Spain"))
        // The code ES shows that the pick reached the view model, not only the text field.
        assertEquals("ES", kyc!!.presenter.viewModel.serverCountry?.code)
    }
}
