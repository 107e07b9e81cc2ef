/*
 * Drives the card order and card load screens on Robolectric through a CardsUser and checks the
 * prices against the host's server. virtualCardPayment takes a fresh user from the cards list,
 * through card selection and the offer terms, to the payment screen; both promo tests build on it.
 * The load test enters amounts until the load button is enabled and reads error snackbars from the
 * view tree. The last test round-trips a KokardPlans through a Parcel without any screen. Each
 * test creates its own user, which is why stop checks that user is initialized.
 */
package com.syrotra.cards

import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.syrotra.cards.MyCardsTest.Companion.at
import com.syrotra.cards.MyCardsTest.Companion.nav
import com.syrotra.cards.MyCardsTest.Companion.shown
import com.syrotra.cards.data.api.dto.KokardPlansResponse
import com.syrotra.cards.screens.loadCard.presentation.LoadCardFragment
import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentFragment
import com.syrotra.cards.screens.orderCard.selectCard.presentation.CardOrderSelectionFragment
import com.syrotra.common.domain.dto.CardType
import com.syrotra.litesdk.screens.cards.main.domain.dto.KokardPlans
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

/** The order's price with and without a promo code, and the load-card amount bounds and fee. */
@RunWith(RobolectricTestRunner::class)
class CardRulesTest {
    private lateinit var user: CardsUser

    @After
    fun stop() { if (::user.isInitialized) user.stop() }

    private fun tap(id: Int) {
        // The button must be both shown and enabled before the tap, since a hidden or disabled one
        // would miss or ignore the click.
        user.until { shown(user.activity).requireView().findViewById<View>(id).let { it.isShown && it.isEnabled } }
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS) // a tap on the same button within 500 ms is dropped
        shown(user.activity).requireView().findViewById<View>(id).performClick()
    }

    /**
     * Keeps only digits and dots, so a label like "0.00123456 BTC" parses as 0.00123456; a text
     * with no digits leaves an empty string, which BigDecimal rejects.
     */
    private fun number(text: CharSequence) = BigDecimal(text.toString().replace(Regex("[^0-9.]"), ""))

    /** Anna orders a virtual card up to its payment screen. */
    private fun virtualCardPayment(): CardPaymentFragment {
        user = CardsUser("+491701234567")
        user.openCards().binding.tvNewCard.performClick()
        at(user.activity, R.id.selectCardFragment)
        val select = shown(user.activity) as CardOrderSelectionFragment
        // Waits until a virtual card is on offer, because indexOfFirst would give -1 if none were
        // there.
        user.until { select.viewModel.viewState.cards.value!!.any { it.cardType == CardType.VIRTUAL } }
        select.requireView().findViewById<ViewPager2>(R.id.viewPagerCards).currentItem =
            select.viewModel.viewState.cards.value!!.indexOfFirst { it.cardType == CardType.VIRTUAL } // the user swipes to the virtual card
        // Setting currentItem only moves the pager, so the test waits for the view model to take
        // that page as the selected card before ordering.
        user.until { select.viewModel.viewState.selectedCard.value?.cardType == CardType.VIRTUAL }
        tap(R.id.btnOrderCard)
        at(user.activity, R.id.termsOfTheOfferConfirmDialog)
        shown(user.activity).requireView().findViewById<CheckBox>(R.id.chbxAgreement).isChecked = true
        tap(R.id.tvConfirm)
        at(user.activity, R.id.cardPaymentFragment) // a virtual card has no address step
        return shown(user.activity) as CardPaymentFragment
    }

    @Test
    fun freePromoCodeContinuesTheOrderWithoutPaying() {
        val pay = virtualCardPayment().requireView().findViewById<TextView>(R.id.btnPay)
        user.until { pay.text.endsWith(" BTC") } // the full price is in
        val full = pay.text.toString()
        tap(R.id.btnCutThePrice)
        at(user.activity, R.id.cardOrderPromoCodeInputDialog)
        shown(user.activity).requireView().findViewById<EditText>(R.id.etPromoCode).setText("FREECARD")
        tap(R.id.btnSubmit)
        at(user.activity, R.id.cardPaymentFragment)
        user.until { pay.text.toString() != full } // the free price is in
        assertEquals(user.activity.getString(R.string.promo_proceed_order), pay.text.toString())
    }

    @Test
    fun promoCodeCutsTheVirtualCardPriceAndAnUnknownCodeIsRefused() {
        val payment = virtualCardPayment()
        val vs = payment.viewModel.viewState
        user.until { vs.isBtnPayEnabled.value == true }
        // compareTo is used rather than equals, so 5.0 and 5.00 count as the same price whatever
        // their scale.
        assertEquals(0, BigDecimal("5.00").compareTo(vs.fiatAllPrice)) // no promo code: the virtual card's price
        val full = vs.cryptoAllPrice!!
        assertTrue(payment.requireView().findViewById<TextView>(R.id.btnPay).text.contains(full.toPlainString()))

        tap(R.id.btnCutThePrice)
        at(user.activity, R.id.cardOrderPromoCodeInputDialog)
        val dialog = shown(user.activity).requireView()
        dialog.findViewById<EditText>(R.id.etPromoCode).setText("NOPE42")
        tap(R.id.btnSubmit)
        user.until { dialog.findViewById<View>(R.id.tvPromoError).isShown } // refused: it can't be sent again as is, the price stays
        assertFalse(dialog.findViewById<View>(R.id.btnSubmit).isEnabled)
        assertEquals(0, full.compareTo(vs.cryptoAllPrice))
        dialog.findViewById<EditText>(R.id.etPromoCode).setText("welcome10")
        tap(R.id.btnSubmit)
        at(user.activity, R.id.cardPaymentFragment)
        user.until { vs.isPromoApplied.value == true }
        assertEquals(0, BigDecimal("4.50").compareTo(vs.fiatAllPrice)) // 10 % off
        assertTrue(vs.cryptoAllPrice!! < full)
        assertTrue(payment.requireView().findViewById<View>(R.id.tvPromoApplied).isShown)

        // The BTC balance is read before paying, so the amount debited can be compared exactly
        // with the crypto price shown.
        val before = user.host.balance("BTC")
        val price = vs.cryptoAllPrice!!
        tap(R.id.btnPay)
        at(user.activity, R.id.cardPaymentConfirmFragment)
        tap(R.id.btnPay)
        user.until { nav(user.activity).navController.currentDestination?.id.let {
            it == R.id.WallettoCardPaymentSuccessFragment || it == R.id.cardPaymentPendingIdentityFragment } }
        assertEquals(0, price.compareTo(before - user.host.balance("BTC"))) // the promo price is what the wallet paid
    }

    /** The texts of the error bars now on the screen. */
    private fun bars(v: View): List<String> = when {
        // A Material snackbar's message view carries this library id, so every TextView with it
        // counts as an error bar, wherever it sits in the tree.
        v.id == com.google.android.material.R.id.snackbar_text && v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { bars(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun loadAmountIsBoundByMinMaxAndBalanceAndShowsItsFee() {
        user = CardsUser("+491761234567") // Dan: 0.02 BTC, less than his plastic card's monthly load limit in BTC
        val cards = user.openCards()
        user.until { cards.viewModel.viewState.walletsAmount.signum() > 0 }
        cards.binding.tvLoadCard.performClick()
        user.until { user.screen() is LoadCardFragment && user.screen()!!.requireView().findViewById<View>(R.id.skeleton).visibility == View.GONE }
        val load = user.screen() as LoadCardFragment
        val amountView = load.requireView().findViewById<View>(R.id.amountView)
        // Types the amount again only if the field shows something else, and keeps retrying until
        // the load button is enabled, so input lost while the screen is still setting up gets
        // typed again.
        fun enter(amount: String) = user.until {
            if (amountView.findViewById<EditText>(R.id.amountFrom).text.toString() != amount) user.type(amountView, R.id.amountFrom, amount)
            load.requireView().findViewById<View>(R.id.btnLoadCard).isEnabled
        }
        // Enters the amount, taps Load, then expects a snackbar starting with the given error
        // while the screen stays on LoadCardFragment.
        fun refused(amount: String, error: String) {
            enter(amount)
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            load.requireView().findViewById<View>(R.id.btnLoadCard).performClick()
            user.until { bars(user.activity.window.decorView).any { it.startsWith(error) } }
            assertTrue(user.screen() is LoadCardFragment)
        }
        // The max and min messages take an amount argument; formatting them with an empty one and
        // trimming leaves the fixed start that the snackbar text must begin with.
        refused("0.03", load.getString(R.string.amount_max_exchange, "").trim())
        refused("0.0001", load.getString(R.string.amount_min_exchange, "").trim())
        refused("0.022", load.getString(R.string.amount_insufficient_funds))

        enter("0.001") // the wallet pays the amount, 1 % of it and the 0.50 EUR fixed fee at the shown rate
        val rate = load.presenter.viewModel.loadCardDataResponse!!.params!!.rate!!.value!!
        // For 0.001 BTC the 1 % adds 0.00001, giving 0.00101. The 0.50 EUR fee becomes BTC by
        // dividing by the rate at 8 decimals: at a rate of 50000 it adds 0.00001000, for a total
        // of 0.00102.
        val total = BigDecimal("0.00101").add(BigDecimal("0.50").divide(rate, 8, RoundingMode.HALF_UP))
        user.until { load.requireView().findViewById<TextView>(R.id.tvLoadAmount).text.isNotEmpty() }
        val shown = number(load.requireView().findViewById<TextView>(R.id.tvLoadAmount).text)
        // A gap of one unit in the eighth decimal is allowed, for rounding differences between the
        // screen and this sum.
        assertTrue("shown $shown, expected $total", (shown - total).abs() <= BigDecimal("0.00000001"))
    }

    /** A Kokard plan written to a parcel (a screen's saved arguments) comes back with its amounts and payment type. */
    @Test
    fun kokardPlanKeepsItsAmountsAndPaymentTypeAcrossAParcel() {
        val parcel = Parcel.obtain()
        KokardPlans("Plus", price = KokardPlansResponse.Amount("EUR", "9.90"), paymentType = KokardPlansResponse.PaymentType.MONTHLY, walletsNumber = 3)
            .writeToParcel(parcel, 0)
        // The parcel is rewound before reading, because writing leaves its position at the end; it
        // is recycled only after createFromParcel has read it.
        parcel.setDataPosition(0)
        val plan = KokardPlans.createFromParcel(parcel)
        parcel.recycle()
        // monthlyFee was never set, so it must come back as null: an absent field stays absent
        // across the parcel.
        assertEquals(listOf("Plus", "EUR", "9.90", KokardPlansResponse.PaymentType.MONTHLY, null, 3),
            listOf(plan.title, plan.price?.currency, plan.price?.value, plan.paymentType, plan.monthlyFee, plan.walletsNumber))
    }
}
