package com.syrotra.cards

import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syrotra.cards.databinding.FragmentLoadCardConfirmBinding
import com.syrotra.cards.screens.loadCard.presentation.LoadCardConfirmationFragment
import com.syrotra.cards.screens.loadCard.presentation.LoadCardFragment
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** B29: load the virtual card from the BTC wallet: amount, offer, confirm; the card's balance and the wallet's change (the confirm screen's total) on the server. */
@RunWith(RobolectricTestRunner::class)
class LoadCardTest {
    private val user = CardsUser("+491701234567")

    @After
    fun stop() = user.stop()

    private fun balance(path: String, list: String, i: Int) =
        user.host.get(path).getAsJsonArray(list)[i].asJsonObject["balance"].let { if (it.isJsonObject) it.asJsonObject["value"] else it }.asBigDecimal

    @Test
    fun loadTheCardFromTheBtcWallet() {
        val cards = user.openCards()
        user.until { cards.viewModel.viewState.walletsAmount.signum() > 0 }
        cards.binding.tvLoadCard.performClick()
        // The amount field reports to the screen only from the card's load data on (the skeleton then goes): typed earlier, it is lost.
        user.until { user.screen() is LoadCardFragment && user.screen()!!.requireView().findViewById<View>(R.id.skeleton).visibility == View.GONE }
        val load = user.screen()!!.requireView()
        val amountView = load.findViewById<View>(R.id.amountView)
        val before = balance("v1/wallets", "wallets", 0)
        user.type(amountView, R.id.amountFrom, "0.001")
        user.until { load.findViewById<View>(R.id.btnLoadCard).isEnabled }
        load.findViewById<View>(R.id.btnLoadCard).performClick()
        user.until { user.screen() is LoadCardConfirmationFragment && user.screen()!!.view != null }
        val total = BigDecimal(user.screen()!!.requireView().findViewById<TextView>(R.id.tvLoadAmount).text.toString().replace(Regex("[^0-9.]"), ""))
        user.screen()!!.requireView().findViewById<View>(R.id.payButton).performClick()
        user.until { user.screen() is OperationResultFragment }

        assertTrue(balance("v1/card0/list", "cards", 0) > BigDecimal("25.00"))
        val after = balance("v1/wallets", "wallets", 0)
        assertTrue("wallet $before -> $after, the confirm screen showed $total", before.subtract(total).compareTo(after) == 0)
    }

    /** The load confirmation reads as it is read: amount; "From" the wallet (icon beside its balances); "To" the card (beside its name and balance); rate; "Price valid for" beside its time; fees; "You pay" beside the total; the button last. */
    @Test
    fun theLoadConfirmationReadsInOrder() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light))
        val b = FragmentLoadCardConfirmBinding.inflate(inflater)
        listOf(b.currencyFrom, b.balanceFrom, b.currencyTo, b.balanceTo, b.confirmExchangeRate, b.confirmUpdateIn, b.fee, b.tvLoadAmount)
            .forEach { it.text = "0.02 BTC" }
        val root = b.root.getChildAt(0) as ViewGroup
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        root.layout(0, 0, 1080, root.measuredHeight)
        fun box(v: View) = Rect(0, 0, v.width, v.height).apply { root.offsetDescendantRectToMyCoords(v, this) }
        fun label(block: View) = (block.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(block) - 1) as TextView }.text.toString()
        assertEquals(listOf("From", "To"), listOf(label(b.from), label(b.to)))
        listOf(b.amountView, b.from, b.to, b.confirmExchangeRate, b.time, b.fee, b.youPay, b.payButton).map(::box).zipWithNext()
            .forEach { (above, below) -> assertTrue("$above above $below", above.bottom <= below.top) }
        listOf(b.fromIcon to b.currencyFrom, b.fromIcon to b.balanceFrom, b.cardView to b.balanceTo, b.time to b.confirmUpdateIn, b.youPay to b.tvLoadAmount)
            .forEach { (left, right) -> val (l, r) = box(left) to box(right); assertTrue("$l beside $r", l.right <= r.left && r.top < l.bottom && l.top < r.bottom) }
    }
}
