/*
 * Drives the cards screen in Robolectric against a LiteSdkHost test server: the card strip and
 * operations list, a row's details, the settings sheet and its tariffs dialog, a Kokard load
 * followed by its history row, a touch during a pager swipe, and the no-card welcome. The
 * companion's helpers are imported by other tests: nav finds the activity's NavHostFragment, shown
 * picks the fragment on top, at waits for a destination and its fragment together, and rows and
 * texts turn list rows into the strings they bind. Waits poll for the state a step needs instead
 * of advancing time by a fixed amount. The class's shared host is stopped in stop(), while tests
 * that build their own user stop it in a finally block.
 */
package com.syrotra.cards

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.cards.screens.loadCard.presentation.LoadCardConfirmationFragment
import com.syrotra.cards.screens.loadCard.presentation.LoadCardFragment
import com.syrotra.cards.screens.main.presentation.CardsFragment
import com.syrotra.cards.screens.main.presentation.actionsDialog.ActionsDialog
import com.syrotra.cards.screens.main.presentation.historyDetails.presentation.CardHistoryDetailsFragment
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.litesdk.LiteSdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** B23 My cards: openScreen(CARDS) shows the user's card and its history (a row opens its details); the settings sheet opens the
 *  tariffs page; a user with no card sees the order welcome. */
@RunWith(RobolectricTestRunner::class)
class MyCardsTest {
    /**
     * The shared host for the class; tests that need another phone number build their own
     * CardsUser or LiteSdkHost.
     */
    private val host = LiteSdkHost()

    @After
    fun stop() { host.stop(); SyrotraCards.INSTANCE = null }

    @Test
    fun cardsHistorySettingsAndTariffs() {
        val activity = host.open(Screens.CARDS)
        val cards = shown(activity) as CardsFragment
        val list = cards.requireView().findViewById<RecyclerView>(R.id.rvOperationsList)!!
        // More than one row is needed because position 1 is clicked below as the purchase row;
        // with a single item findViewHolderForAdapterPosition(1) would return null.
        LiteSdkHost.await { (list.adapter?.itemCount ?: 0) > 1 }
        // texts gathers every TextView inside the pager, so the amount and the currency sign may
        // sit in separate views and still both match.
        assertTrue(texts(cards.requireView().findViewById<View>(R.id.cardsViewPager)!!).containsAll(listOf("25", "€")))
        assertTrue(rows(list).flatten().contains("- 4.2 €"))
        // "Spent this month": the 4.20 € paid yesterday (on the 1st of a month that was last month)
        assertEquals(if (java.time.LocalDate.now(java.time.ZoneOffset.UTC).dayOfMonth == 1) "€0" else "€4.2",
            cards.requireView().findViewById<TextView>(R.id.tvMonthlyExpences).text.toString())
        // The list is not laid out by a window here; measuring and laying it out at 1080x1920
        // makes it create the view holders that findViewHolderForAdapterPosition looks up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // the purchase row opens its details
        LiteSdkHost.await { cards.childFragmentManager.fragments.any { it is CardHistoryDetailsFragment && it.view != null } }
        val details = cards.childFragmentManager.fragments.first { it is CardHistoryDetailsFragment }
        assertEquals("- 4.2 €", details.requireView().findViewById<TextView>(R.id.tvStatus).text.toString())
        (details as androidx.fragment.app.DialogFragment).dismiss()

        cards.requireView().findViewById<View>(R.id.tvActions)!!.performClick()
        LiteSdkHost.await { cards.childFragmentManager.fragments.any { it is ActionsDialog } }
        val sheet = cards.childFragmentManager.fragments.first { it is ActionsDialog }.requireView()
            .findViewById<RecyclerView>(R.id.rvCardSettings)!!
        // The first text of each row is its title; the whole list must match in this order.
        assertEquals(listOf("Tariffs", "Change secret phrase", "Block card", "Cancel"), rows(sheet).map { it.first() })
        // measure(0, 0) passes UNSPECIFIED both ways, then layout forces 1080x1920 so the sheet
        // has children and getChildAt(0) is the first row.
        sheet.measure(0, 0); sheet.layout(0, 0, 1080, 1920)
        sheet.getChildAt(0).performClick()
        // The tariffs page is a nav destination, so the URL is read from the current back stack
        // entry's ARG_INIT_DTO argument.
        LiteSdkHost.await { nav(activity).navController.currentDestination?.id == R.id.webViewDialog }
        assertEquals(activity.getString(R.string.tariffs_virtual_url), nav(activity).navController.currentBackStackEntry!!.arguments!!
            .getSerializable("ARG_INIT_DTO").let { it as com.syrotra.common.screens.webview.WebviewDialogInitDto }.url)
    }

    /** A Kokard card's rows (from /v2/card/history, without a Walletto type or status) open their details too: Dan loads his Kokard card, then taps the load. */
    @Test
    fun aKokardCardLoadOpensItsDetails() {
        val dan = CardsUser("+491761234567")
        try {
            val first = dan.openCards()
            dan.select(first, CardType.KOKARD)
            dan.until { first.viewModel.viewState.walletsAmount.signum() > 0 } // else the load opens the zero-balance dialog
            first.binding.tvLoadCard.performClick()
            // Typing waits until the skeleton is gone, which is when the load screen has its data.
            dan.until { dan.screen() is LoadCardFragment && dan.screen()!!.requireView().findViewById<View>(R.id.skeleton).visibility == View.GONE }
            val load = dan.screen()!!.requireView()
            dan.type(load.findViewById(R.id.amountView), R.id.amountFrom, "0.001")
            dan.until { load.findViewById<View>(R.id.btnLoadCard).isEnabled }
            load.findViewById<View>(R.id.btnLoadCard).performClick()
            dan.until { dan.screen() is LoadCardConfirmationFragment && dan.screen()!!.view != null }
            dan.screen()!!.requireView().findViewById<View>(R.id.payButton).performClick()
            dan.until { dan.screen() is OperationResultFragment }

            // The cards screen is reopened after the result screen, and the returned activity is
            // stored on the user for the lookups that follow.
            dan.activity = dan.host.reopen(Screens.CARDS)
            // Waits until the view model has selected a card before switching to the Kokard one.
            dan.until { (dan.screen() as CardsFragment).viewModel.viewState.selectedCard.value != null }
            val cards = dan.screen() as CardsFragment
            dan.select(cards, CardType.KOKARD)
            val list = cards.binding.rvOperationsList
            dan.until { rows(list).any { it.contains("Card load") } }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // The index from rows equals the adapter position, since rows reads positions 0 until
            // itemCount in order.
            list.findViewHolderForAdapterPosition(rows(list).indexOfFirst { it.contains("Card load") })!!.itemView.performClick()
            dan.until { cards.childFragmentManager.fragments.any { it is CardHistoryDetailsFragment && it.view != null } }
            val details = cards.childFragmentManager.fragments.first { it is CardHistoryDetailsFragment }.requireView()
            // A load is shown with a leading "+ ", against the "- 4.2 €" of the purchase in the
            // first test.
            assertTrue(details.findViewById<TextView>(R.id.tvStatus).text.startsWith("+ "))
            assertEquals("Load from BTC wallet", details.findViewById<TextView>(R.id.tvCategoryDescription).text.toString())
        } finally { dan.stop() }
    }

    /** Dan swipes to his other card and touches the strip again before it settles: that card stays selected. */
    @Test
    fun aTouchWhileTheSwipeSettlesKeepsTheNextCard() {
        val dan = CardsUser("+491761234567")
        try {
            val pager = dan.openCards().binding.cardsViewPager
            // With exactly two cards, 1 - first is the other card's index whether the pager
            // started at 0 or 1.
            dan.until { pager.size == 2 }
            val first = pager.currentIndex
            // Events go straight to the pager's onTouchEvent with zero down and event times and y
            // fixed at 100; the x values below make a 600 px drag to the left, from 800 to 200.
            fun touch(action: Int, x: Float) = pager.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
            touch(MotionEvent.ACTION_DOWN, 800f); touch(MotionEvent.ACTION_MOVE, 200f); touch(MotionEvent.ACTION_UP, 200f)
            touch(MotionEvent.ACTION_DOWN, 500f) // within the 200 ms settle
            assertEquals(1 - first, pager.currentIndex)
        } finally { dan.stop() }
    }

    /** A user with no card sees the order welcome, whose button opens the card choice. */
    @Test
    fun noCardUserSeesTheOrderWelcome() {
        ShadowChoreographer.setPaused(true) // frames as the clock moves: the welcome's card strip sweeps without end
        try {
            val chloe = LiteSdkHost("+33612345678")
            try {
                val activity = chloe.open(Screens.CARDS)
                LiteSdkHost.awaitTimed { shown(activity).view?.findViewById<View>(R.id.svWelcome)?.visibility == View.VISIBLE }
                // While the welcome shows, the refresh layout holding the cards is hidden.
                assertEquals(View.GONE, shown(activity).requireView().findViewById<View>(R.id.myCardsRefreshLayout).visibility)
                shown(activity).requireView().findViewById<View>(R.id.btnOrderCard).performClick()
                LiteSdkHost.awaitTimed { nav(activity).navController.currentDestination?.id == R.id.selectCardFragment }
            } finally { chloe.stop() }
        } finally { ShadowChoreographer.setPaused(false) }
    }

    companion object {
        /**
         * Takes the first NavHostFragment among the activity's fragments; first() throws if there
         * is none.
         */
        fun nav(activity: CommonSDKActivity) = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        /** Waits until the nav graph shows destination id, its fragment created. */
        fun at(activity: CommonSDKActivity, id: Int) = LiteSdkHost.await {
            // The destination id can match before its fragment exists, so the shown fragment must
            // also have a view and the class name of the destination, whether a fragment or dialog
            // destination; for other destination kinds cls is null and the check fails.
            val d = nav(activity).navController.currentDestination
            val cls = (d as? FragmentNavigator.Destination)?.className ?: (d as? DialogFragmentNavigator.Destination)?.className
            d?.id == id && shown(activity).let { it.view != null && it.javaClass.name == cls }
        }
        /**
         * A dialog fragment wins over the page beneath it, the last one added if several; without
         * one, the primary navigation fragment must exist, else !! throws.
         */
        fun shown(activity: CommonSDKActivity): Fragment = nav(activity).childFragmentManager.let { m ->
            m.fragments.lastOrNull { it is androidx.fragment.app.DialogFragment } ?: m.primaryNavigationFragment!! }
        /** Each row of a list as its adapter binds it: the texts it shows. */
        @Suppress("UNCHECKED_CAST")
        fun rows(list: RecyclerView): List<List<String>> {
            // The unchecked cast lets createViewHolder and bindViewHolder take a plain ViewHolder.
            val a = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // Each row gets a fresh holder bound off-screen, so every row is read whether or not
            // the list is laid out; the list only serves as the parent for createViewHolder.
            return (0 until a.itemCount).map { a.createViewHolder(list, a.getItemViewType(it)).also { h -> a.bindViewHolder(h, it) }.itemView.let(::texts) }
        }
        /**
         * Depth-first: TextViews, including their subclasses, give their text in child order;
         * other non-group views add nothing.
         */
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
