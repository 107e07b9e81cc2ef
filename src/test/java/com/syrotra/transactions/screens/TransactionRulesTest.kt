/*
 * Tests the rules the transaction screens keep: the exchange amount checks, the refresh of an
 * exchange offer when its countdown ends, and the XRP destination tag when sending by wallet.
 * Screens open through LiteSdkHost, and state is read from each fragment's viewModel.viewState.
 * The offer test swaps RxJava's computation scheduler for a TestScheduler so seconds can be moved
 * by hand. RxJavaPlugins.reset in @After undoes that swap even when a test fails. addWallet writes
 * to the server directly, before the screen opens.
 */
package com.syrotra.transactions.screens

import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.presentation.customViews.recyclerView.CommonAdapter
import com.syrotra.common.screens.walletSelectDialog.presentation.adapter.wallet.WalletViewHolderItem
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialog
import com.syrotra.litesdk.LiteSdkHost
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeFragment
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletFragment
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.WalletInputBottomSheetDialog
import com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.presentation.XRPTransferInfoBottomSheetDialog
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

/** Rules the transaction screens rest on: amount bounds, XRP tag, offer expiry (fee and total: SdkHostSheetsTest). */
@RunWith(RobolectricTestRunner::class)
class TransactionRulesTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own host with the default login
     * on a free port.
     */
    private val host = LiteSdkHost()

    @After
    fun stop() {
        host.stop()
        RxJavaPlugins.reset()
    }

    /**
     * The fragment appears only after navigation, hence the safe cast while waiting; it is
     * returned once its bounds have loaded.
     */
    private fun openExchange(): ExchangeFragment {
        host.open(Screens.EXCHANGE)
        LiteSdkHost.awaitTimed { (host.screen() as? ExchangeFragment)?.viewModel?.viewState?.activeMinMax?.value != null }
        return host.screen() as ExchangeFragment
    }

    /**
     * The from side is clicked before typing so the amount goes into the amountFrom field.
     */
    private fun ExchangeFragment.type(amount: BigDecimal) {
        binding.amountView.binding.fromContainer.performClick()
        requireView().findViewById<EditText>(R.id.amountFrom)!!.setText(amount.toPlainString())
    }

    @Test
    fun exchangeAmountIsCheckedAgainstMinThenMaxThenBalance() {
        val exchange = openExchange()
        val bounds = exchange.viewModel.viewState.activeMinMax.value!!
        // Amounts are cut down to this scale so every typed value has no more decimals than
        // allowed.
        val scale = bounds.maxScale
        // The not-enough-funds amount lies between balance and maximum, which only exists when the
        // balance is lower.
        assertTrue("the balance is below the maximum", bounds.all < bounds.max)
        // Expects the error bar to show exactly the given text (or be hidden for null), and
        // exchange disabled on any error.
        fun shows(amount: BigDecimal, error: Int?) {
            exchange.type(amount.setScale(scale, RoundingMode.DOWN))
            val text = error?.let { exchange.getString(it) }
            LiteSdkHost.awaitTimed { exchange.binding.ttMinMaxError.text?.toString().orEmpty() == text.orEmpty() }
            assertEquals(error != null, exchange.binding.llMinMaxError.visibility == View.VISIBLE)
            if (error != null) assertFalse(exchange.binding.btnExchange.isEnabled)
        }
        // Checked in order. With min 10, max 1000 and balance 200: 5 gives the min error, 1001 the
        // max error, 600 (between balance and max) only not-enough-funds, and 100 no error.
        shows(bounds.min.divide(BigDecimal(2)), R.string.amount_min_error)
        shows(bounds.max.add(BigDecimal.ONE), R.string.amount_max_error)
        shows(bounds.all.add(bounds.max).divide(BigDecimal(2)), R.string.not_enough_funds)
        shows(bounds.all.divide(BigDecimal(2)), null)
    }

    @Test
    fun exchangeOfferIsRefreshedWhenItsCountdownRunsOut() {
        val exchange = openExchange()
        val vs = exchange.viewModel.viewState
        val clock = TestScheduler() // the offer's one-second ticker takes this clock when the offer arrives
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Half the balance, cut to the allowed scale, passes every bound, so an offer is
        // requested.
        exchange.type(vs.activeMinMax.value!!.all.divide(BigDecimal(2)).setScale(vs.activeMinMax.value!!.maxScale, RoundingMode.DOWN))
        LiteSdkHost.awaitTimed { vs.offerResponse.value != null }

        // The ticker subscribes on an io thread: the clock moves one second at a time until its first tick shows.
        LiteSdkHost.awaitTimed { vs.offerUpdateProgressValue.value == 1L || clock.advanceTimeBy(1, TimeUnit.SECONDS).let { false } }
        RxJavaPlugins.reset() // the ticker runs on the clock now
        val offer = vs.offerResponse.value!! // the offer whose ticker runs
        // The offer's lifetime in seconds, which the progress counts up to.
        val valid = vs.validSeconds.value!!
        // After the first tick at 1, moving valid - 2 seconds gives valid - 1; with 30 seconds, 1
        // + 28 = 29, and the offer is still the same one.
        clock.advanceTimeBy(valid - 2, TimeUnit.SECONDS)
        LiteSdkHost.await { vs.offerUpdateProgressValue.value == valid - 1 }
        assertSame(offer, vs.offerResponse.value)

        // Reaching valid seconds replaces the offer with a new object carrying the same offerId,
        // and resets progress to 0.
        clock.advanceTimeBy(1, TimeUnit.SECONDS) // the last second: the offer has expired
        LiteSdkHost.awaitTimed { vs.offerResponse.value !== offer }
        assertNotSame(offer, vs.offerResponse.value)
        assertEquals(offer.offerId, vs.offerResponse.value!!.offerId)
        assertEquals(0L, vs.offerUpdateProgressValue.value)
    }

    @Test
    fun xrpAddressTakesItsTagWhileOtherCurrenciesHaveNone() {
        // Added before the screen opens so the wallet list loaded by the screen includes XRP.
        addWallet("XRP")
        host.open(Screens.SEND_BY_WALLET)
        LiteSdkHost.awaitTimed { (host.screen() as? SendByWalletFragment)?.viewModel?.viewState?.selectedWallet?.value != null }
        val send = host.screen() as SendByWalletFragment
        // The preselected wallet must not be XRP, or the first half would not test a currency
        // without a tag.
        assertTrue(send.viewModel.viewState.selectedWallet.value!!.currency != "XRP")

        // Not XRP: no tag field, and an address of no wallet's pattern is refused.
        send.binding.tvReceiverWalletAddress.performClick()
        // The dialog is created asynchronously; its view must exist before its binding is used.
        LiteSdkHost.awaitTimed { inputDialog(send)?.view != null }
        inputDialog(send)!!.binding.apply {
            assertFalse(tilTag.isShown)
            etWallet.setText("not-an-address")
            // userView shows once the typed address has been checked, and only then is the
            // wrong-address row read.
            LiteSdkHost.awaitTimed { userView.isShown }
            assertTrue(llWrongAddress.isShown)
            ivCancel.performClick()
        }
        // Cancel must close the dialog before the wallet picker is opened.
        LiteSdkHost.awaitTimed { inputDialog(send) == null }

        // The user switches to the XRP wallet: the XRP notice opens, and the address dialog asks for the tag.
        send.binding.selectedWalletView.performClick()
        LiteSdkHost.awaitTimed { selectDialog(send)?.view != null }
        // Picking XRP in the wallet list is expected to open the XRP notice as a child of the send
        // screen.
        tapXrpRow(selectDialog(send)!!.requireView().findViewById(com.syrotra.common.R.id.recyclerView)!!)
        LiteSdkHost.awaitTimed { send.childFragmentManager.fragments.any { it is XRPTransferInfoBottomSheetDialog } }
        send.binding.tvReceiverWalletAddress.performClick()
        LiteSdkHost.awaitTimed { inputDialog(send)?.view != null }
        inputDialog(send)!!.binding.apply {
            assertTrue(tilTag.isShown)
            etTag.setText("12345")
            etWallet.setText(XRP_ADDRESS)
            LiteSdkHost.awaitTimed { userView.isShown }
            // The tag and address together must pass the dialog's check before its user row is
            // tapped.
            assertTrue(inputDialog(send)!!.viewModel.viewState.isValidWallet())
            userView.performClick()
        }
        LiteSdkHost.awaitTimed { send.viewModel.viewState.receiverWallet.value != null }
        // The chosen receiver joins address and tag as address?dt=tag.
        assertEquals("$XRP_ADDRESS?dt=12345", send.viewModel.viewState.receiverWallet.value!!.walletAddress)
        assertEquals("XRP", send.viewModel.viewState.receiverWallet.value!!.currency)
    }

    /**
     * The dialogs live in the send screen's parent fragment manager; null once closed.
     */
    private fun inputDialog(screen: SendByWalletFragment) =
        screen.parentFragmentManager.fragments.filterIsInstance<WalletInputBottomSheetDialog>().firstOrNull()

    /**
     * Robolectric runs no layout pass here, so the list is measured and laid out at 1080×1920 to
     * bind rows. Scrolling then needs a second layout before that row's holder exists. first
     * throws if no row holds an XRP wallet.
     */
    private fun tapXrpRow(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val adapter = list.adapter as CommonAdapter<*>
        val row = (0 until adapter.itemCount).first { (adapter.getItem(it) as? WalletViewHolderItem)?.wallet?.currency == "XRP" }
        list.scrollToPosition(row)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    private fun selectDialog(screen: SendByWalletFragment) =
        screen.parentFragmentManager.fragments.filterIsInstance<PaymentEntitySelectDialog>().firstOrNull()

    /** The signed-in user opens a wallet of this currency on the server (as the SDK's create-wallet call does). */
    private fun addWallet(currency: String) {
        val login = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("grant_type", "password")
            .addFormDataPart("username", "+491701234567").addFormDataPart("password", "demo1234").build()
        val client = OkHttpClient()
        val token = client.newCall(Request.Builder().url(host.server.baseUrl() + "oauth/token").post(login).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
        // Asks for one new wallet of the currency and fails the test if the server refuses.
        client.newCall(Request.Builder().url(host.server.baseUrl() + "v1/wallets").header("Authorization", "Bearer $token")
            .post("""{"accountTypeId": ["$currency"]}""".toRequestBody("application/json".toMediaType())).build()).execute()
            .use { assertTrue(it.isSuccessful) }
    }

    private companion object {
        /**
         * The address typed in the XRP case; the test expects it to pass the dialog's wallet
         * check.
         */
        const val XRP_ADDRESS = "rHb9CJAWyB4rj91VRWn96DkukG4bwdtyTh"
    }
}
