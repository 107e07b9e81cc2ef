/*
 * Covers the buy-crypto-by-card screens: a full purchase through the card processing page, a
 * duplicate card's server error message, and an account with no cards. It also checks typing a
 * holder name, the geometry of a card row and of the amount and fee views, and an offer refresh
 * that has nothing to refresh. The flow tests share one LiteSdkHost, stopped after each test. They
 * find the bottom-sheet dialogs in the screen's parent fragment manager and wait on view-model
 * state before each action. The layout tests inflate bindings directly, measure them at 1080 px
 * wide and compare view rectangles in the root's coordinates.
 */
package com.syrotra.transactions.screens.payin

import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.EditText
import android.widget.TextView
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.litesdk.LiteSdkHost
import com.syrotra.transactions.R
import com.syrotra.common.databinding.ViewAmountBinding
import com.syrotra.common.databinding.ViewFeeBinding
import com.syrotra.transactions.databinding.FragmentPayinByCardBinding
import com.syrotra.transactions.databinding.FragmentPayinConfirmationBinding
import com.syrotra.transactions.databinding.ItemPayinCardSelectBinding
import com.syrotra.transactions.screens.cardInput.payInByCard.presentation.PayinCardInputBottomSheetDialog
import com.syrotra.transactions.screens.payin.cards.selectCard.presentation.SelectCardBottomSheetDialog
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardFragment
import com.syrotra.transactions.screens.payin.confirmation.presentation.PayinConfirmationFragment
import com.syrotra.transactions.screens.payin.confirmation.presentation.PayinConfirmationViewModel
import com.syrotra.transactions.screens.payin.confirmation.presentation.cvv.InputCvvBottomSheetDialog
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** B14: the host opens Screens.BUY_CRYPTO_BY_CARD; the user buys with the saved card, confirms, enters the CVV, and the wallet is credited. */
@RunWith(RobolectricTestRunner::class)
class PayinByCardTest {
    private val host = LiteSdkHost()

    @After
    fun stop() = host.stop()

    @Test
    fun buyCryptoWithTheSavedCardCreditsTheWallet() {
        host.open(Screens.BUY_CRYPTO_BY_CARD)
        // Both the saved card and the wallet must be chosen before an amount is entered; the
        // wallet's currency is read just below.
        LiteSdkHost.awaitTimed { (host.screen() as? PayinByCardFragment)?.viewModel?.viewState?.run { selectedCard.value != null && selectedWallet.value != null } == true }
        val payin = host.screen() as PayinByCardFragment
        val crypto = payin.viewModel.viewState.selectedWallet.value!!.currency!!
        val before = host.balance(crypto)

        val field = payin.requireView().findViewById<EditText>(R.id.amountFrom)!!
        payin.binding.amountView.binding.fromContainer.performClick() // the user taps the "from" amount
        // A fixed amount typed into the "from" field once that side has been tapped.
        field.setText("50")
        LiteSdkHost.awaitTimed { payin.binding.btnTransfer.isEnabled }
        payin.binding.btnTransfer.performClick()

        LiteSdkHost.awaitTimed { (host.screen() as? PayinConfirmationFragment)?.view != null }
        val confirm = host.screen() as PayinConfirmationFragment
        LiteSdkHost.awaitTimed { confirm.viewModel.viewState.calculatedAmountTo.value != null }
        // The credit the final assertion expects: before plus this amount must equal the balance
        // afterwards.
        val bought = confirm.viewModel.viewState.calculatedAmountTo.value!! // the amount on the "Buy" button
        confirm.binding.btnBuy.performClick()
        // Buying opens the CVV sheet; its view must exist before the field inside it can be found.
        LiteSdkHost.awaitTimed { cvvDialog(confirm)?.view != null }
        // Nothing is clicked after the CVV is set; the flow continues by waiting for payOffer to
        // appear.
        cvvDialog(confirm)!!.requireView().findViewById<EditText>(R.id.etCvv)!!.setText("123")

        // The card processing page (3-D Secure) in the screen's web view: it passes on to the success address.
        LiteSdkHost.awaitTimed { confirm.viewModel.viewState.payOffer.value != null }
        // OkHttp follows redirects by default, so the request on the final response carries the
        // address where the auth link's chain ends. use closes the response.
        val landed = OkHttpClient().newCall(Request.Builder().url(confirm.viewModel.viewState.payOffer.value!!.authLink).build())
            .execute().use { it.request.url.toString() }
        val web = confirm.binding.webView
        // The WebViewClient registered on the screen's web view is handed that final address, as
        // if the page had redirected the main frame there; the screen then moves on to its result.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(landed)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        })
        LiteSdkHost.awaitTimed { host.screen() is OperationResultFragment }

        // An exact credit check; compareTo ignores scale, so 1.50 and 1.5 are equal.
        assertEquals("$crypto credited", 0, before.add(bought).compareTo(host.balance(crypto)))
    }

    /** A refused input shows the wallet server's own message (its error body read into ApiError), not the HTTP status. */
    @Test
    fun aCardAddedTwiceShowsTheServersMessage() {
        // The activity is kept so that its window can also be searched for the error bar.
        val activity = host.open(Screens.BUY_CRYPTO_BY_CARD)
        LiteSdkHost.awaitTimed { (host.screen() as? PayinByCardFragment)?.viewModel?.viewState?.selectedCard?.value != null }
        val payin = host.screen() as PayinByCardFragment
        // Tapping the selected card opens the card list, whose add-card link leads to the card
        // input sheet.
        payin.binding.selectedCard.performClick()
        LiteSdkHost.awaitTimed { dialog<SelectCardBottomSheetDialog>(payin)?.view != null }
        dialog<SelectCardBottomSheetDialog>(payin)!!.requireView().findViewById<View>(R.id.tvAddBankCard)!!.performClick()
        LiteSdkHost.awaitTimed { dialog<PayinCardInputBottomSheetDialog>(payin)?.view != null }
        val input = dialog<PayinCardInputBottomSheetDialog>(payin)!!
        mapOf(R.id.etCardNumber to "4111111111111111", R.id.etCardDate to "1230", R.id.etCardHolderName to "ANNA") // Anna's saved card
            .forEach { (id, text) -> text.forEach { input.requireView().findViewById<EditText>(id)!!.append(it.toString()) } }
        input.requireView().findViewById<View>(R.id.btnSave)!!.performClick()
        // The bar can appear over the input sheet's window or the activity's, so both decor view
        // trees are searched.
        LiteSdkHost.awaitTimed { "This card is already added" in bars(input.dialog!!.window!!.decorView) + bars(activity.window.decorView) }
    }

    /** A user without saved cards (Dan) opens pay-in by card: no error escapes (on a device it stops the app), the screen offers to add a card. */
    @Test
    fun aUserWithoutCardsIsOfferedToAddOne() {
        // A second host for an account with no saved cards; it is stopped in the finally block,
        // since @After only stops the shared host.
        val dan = LiteSdkHost("+491761234567")
        val escaped = mutableListOf<Throwable>()
        // Errors that reach RxJava's global handler are collected here rather than passed to the
        // thread's uncaught exception handler, so the test can assert that there were none.
        RxJavaPlugins.setErrorHandler { escaped += it }
        try {
            dan.open(Screens.BUY_CRYPTO_BY_CARD)
            // A non-null dataResponse marks the screen's data as loaded, whether or not any cards
            // came back.
            LiteSdkHost.awaitTimed { (dan.screen() as? PayinByCardFragment)?.viewModel?.viewState?.dataResponse?.value != null }
            val payin = dan.screen() as PayinByCardFragment
            assertEquals(emptyList<Throwable>(), escaped)
            assertTrue(payin.binding.tvAddBankCard.isShown)
        } finally {
            // Restores RxJava's default error handler even when an assertion fails, so later tests
            // are not affected.
            RxJavaPlugins.reset()
            dan.stop()
        }
    }

    /** The holder name is typed letter by letter as on a keyboard: the space between two words stays. */
    @Test
    fun aTwoWordHolderNameCanBeTyped() {
        host.open(Screens.BUY_CRYPTO_BY_CARD)
        LiteSdkHost.awaitTimed { (host.screen() as? PayinByCardFragment)?.viewModel?.viewState?.selectedCard?.value != null }
        val payin = host.screen() as PayinByCardFragment
        payin.binding.selectedCard.performClick()
        LiteSdkHost.awaitTimed { dialog<SelectCardBottomSheetDialog>(payin)?.view != null }
        dialog<SelectCardBottomSheetDialog>(payin)!!.requireView().findViewById<View>(R.id.tvAddBankCard)!!.performClick()
        LiteSdkHost.awaitTimed { dialog<PayinCardInputBottomSheetDialog>(payin)?.view != null }
        val name = dialog<PayinCardInputBottomSheetDialog>(payin)!!.requireView().findViewById<EditText>(R.id.etCardHolderName)!!
        "anna smith".forEach { name.append(it.toString()) }
        // Lower-case keystrokes come out upper-case, and the space between the words survives.
        assertEquals("ANNA SMITH", name.text.toString())
    }

    /** A card row of the card list: the card's icon (its badge on it) beside the number, the selected mark at the end in the right icon's place. */
    @Test
    fun cardRowHasItsIconBesideTheTextsAndTheMarkAtTheEnd() {
        // The layouts are inflated under a Material Components theme, which Material views check
        // for when they are created.
        val context = android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val row = ItemPayinCardSelectBinding.inflate(LayoutInflater.from(context))
        row.cvItem.setup("411111***1111", showRightSelector = false, rightDrawable = 0)
        row.root.findViewById<View>(R.id.ivIconBadge).visibility = View.VISIBLE
        row.ivSelectedMark.visibility = View.VISIBLE
        // Exactly 1080 px wide. The height spec 0 is UNSPECIFIED, so the row takes its natural
        // height, which layout then uses.
        row.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        row.root.layout(0, 0, 1080, row.root.measuredHeight)
        // Maps a view's bounds into the row's coordinates, so views under different parents can be
        // compared directly.
        fun box(id: Int) = row.root.findViewById<View>(id).let { Rect(0, 0, it.width, it.height).apply { row.root.offsetDescendantRectToMyCoords(it, this) } }
        val (icon, texts, mark) = listOf(box(R.id.ivIcon), box(R.id.tvBalance), box(R.id.ivSelectedMark))
        // The icon lies fully left of the texts and overlaps them vertically.
        assertTrue("$icon beside $texts", icon.right < texts.left && texts.top < icon.bottom)
        assertTrue(icon.contains(box(R.id.ivIconBadge)))
        assertEquals(box(R.id.ivRightIcon).left, mark.left)
        // The mark ends nearer the right edge than its own width. A 60 px mark ending at 1050
        // leaves 30, under 60.
        assertTrue("$mark at the end of 1080", texts.right < mark.left && 1080 - mark.right < mark.width())
    }

    /** Amount entry: each amount has its currency beside it, not under it beside the next one. Pay-in's row of amount plus fee is titled "Total", its sum above the fee's note. */
    @Test
    fun amountsSitBesideTheirCurrencyAndThePayinSumIsTitledTotal() {
        val inflater = LayoutInflater.from(android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light))
        // The same 1080 px exact-width measure and layout as the card row, reused for each
        // inflated view.
        fun laidOut(root: View) = root.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 1080, measuredHeight) }
        fun box(root: View, v: View) = Rect(0, 0, v.width, v.height).apply { (root as ViewGroup).offsetDescendantRectToMyCoords(v, this) }
        val amount = ViewAmountBinding.inflate(inflater).apply { amountFromCurrency.text = "EUR"; amountToCurrency.text = "BTC"; laidOut(root) }
        // Beside means the field's right edge is at or before the label's left edge and their
        // vertical spans overlap.
        listOf(amount.amountFrom to amount.amountFromCurrency, amount.amountTo to amount.amountToCurrency).forEach { (field, currency) ->
            val (f, c) = box(amount.root, field) to box(amount.root, currency)
            assertTrue("${currency.text} $c beside its amount $f", f.right <= c.left && c.top < f.bottom && f.top < c.bottom)
        }
        // Both screens' fee title must read "Total" straight from their layouts, with no data
        // bound.
        listOf(FragmentPayinByCardBinding.inflate(inflater).tvFeeTitle, FragmentPayinConfirmationBinding.inflate(inflater).tvFeeTitle)
            .forEach { assertEquals("Total", it.text.toString()) }
        // tvOldFee is made visible so that it is measured and placed; otherwise its position could
        // not be compared.
        val fee = ViewFeeBinding.inflate(inflater).apply { tvOldFee.text = "258.75 EUR"; tvInitPercentFee.text = "Fee 3.5%"; tvOldFee.visibility = View.VISIBLE; laidOut(root) }
        assertTrue("the sum above the fee's note", box(fee.root, fee.tvOldFee).bottom <= box(fee.root, fee.tvInitPercentFee).top)
    }

    /** An offer refresh before the offer, amount, sum and wallet are set sends nothing and leaves nothing loading: no blocker, the countdown runs. */
    @Test
    fun aRefreshWithNothingToRefreshLeavesTheScreenNotLoading() {
        host.open(Screens.BUY_CRYPTO_BY_CARD)
        // The view model is built directly, not taken from the screen, so no offer, amount, sum or
        // wallet is set on it.
        val state = PayinConfirmationViewModel().viewState
        // A LiteData only feeds its sources while it has an active observer; the empty observer
        // makes offerLoader react to the update below.
        state.offerLoader.observeForever { }
        state.offerUpdater.value = Unit
        // Runs the main-thread tasks the update posted, so isLoading is settled before it is read.
        ShadowLooper.idleMainLooper()
        // Compared with false rather than asserted false, so a null isLoading also fails.
        assertEquals(false, state.isLoading.value)
    }

    /**
     * Returns the first dialog of type T in the parent fragment manager, or null while none is
     * shown.
     */
    private inline fun <reified T> dialog(screen: PayinByCardFragment) = screen.parentFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** The texts of the error bars now on the screen. */
    private fun bars(v: View): List<String> = when {
        // A Snackbar's message view carries Material's snackbar_text id; every other view group is
        // searched recursively.
        v.id == com.google.android.material.R.id.snackbar_text && v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { bars(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun cvvDialog(screen: PayinConfirmationFragment) =
        screen.parentFragmentManager.fragments.filterIsInstance<InputCvvBottomSheetDialog>().firstOrNull()
}
