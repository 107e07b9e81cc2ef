package com.syrotra.cards

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.cards.screens.main.presentation.CardsFragment
import com.syrotra.cards.screens.main.presentation.actionsDialog.ActionsDialog
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.litesdk.LiteSdkHost
import com.syrotra.litesdk.LiteSdkHost.Companion.awaitTimed

/** A user on the SDK's cards screens, started the README's way (LiteSdkHost.open(Screens.CARDS)): what they see, tap and type. */
internal class CardsUser(login: String) {
    val host = LiteSdkHost(login)
    lateinit var activity: CommonSDKActivity

    /** Opens Screens.CARDS and waits for the user's cards. */
    fun openCards(): CardsFragment {
        activity = host.open(Screens.CARDS)
        until { (screen() as CardsFragment).viewModel.viewState.selectedCard.value != null }
        return screen() as CardsFragment
    }

    private val navHost get() = activity.supportFragmentManager.findFragmentById(com.syrotra.common.R.id.syrotra_nav_host_fragment)!!

    /** The screen now shown in the SDK's nav host. */
    fun screen(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment

    /** A dialog destination now open over the screen. */
    fun <T : Fragment> dialog(type: Class<T>): T? =
        navHost.childFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.view != null }

    /** Swipes the cards pager to the user's card of this type (the list order follows the card numbers). */
    fun select(cards: CardsFragment, type: com.syrotra.common.domain.dto.CardType) {
        val vs = cards.viewModel.viewState
        cards.viewModel.onCardSelected(vs.availableCards.value!!.indexOfFirst { it.cardType == type })
        until { vs.selectedCard.value?.cardType == type }
    }

    /** Opens the card's settings sheet and taps the entry with this title. */
    fun tapSetting(cards: CardsFragment, title: Int) {
        cards.binding.tvActions.performClick()
        until { cards.childFragmentManager.fragments.any { it is ActionsDialog && it.view != null } }
        val list = cards.childFragmentManager.fragments.first { it is ActionsDialog }.requireView()
            .findViewById<RecyclerView>(R.id.rvCardSettings)
        val text = activity.getString(title)
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val row = list.findViewHolderForAdapterPosition(i)?.itemView
            if (row?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == text) return row.performClick().let { }
        }
        throw AssertionError("no setting \"$text\" in the sheet")
    }

    /** Waits (running the main looper) until check holds; a screen not set up yet counts as not yet. */
    fun until(check: () -> Boolean) = awaitTimed { runCatching(check).getOrDefault(false) }

    fun type(root: View?, id: Int, text: String) {
        val field = root!!.findViewById<EditText>(id)
        field.requestFocus()
        field.setText(text)
    }

    fun stop() {
        host.stop()
        SyrotraCards.INSTANCE = null
    }
}
