package com.syrotra.cards.screens.main.presentation

import android.view.View
import androidx.core.content.ContextCompat

internal class CardsFragmentKokardActionObserver(
    private val state: CardsViewState,
    private val fragment: CardsFragment
) :
    (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        // Texts, colors and backgrounds come from state; without an action to show the block hides.
        if (it != true) {
            fragment.binding.llKokardAction.visibility = View.GONE
            return
        }
        fragment.binding.tvKokardActionTitle.setText(state.kokardActionTitle)
        fragment.binding.btnKokardAction.setText(state.kokardActionBtnTitle)
        // Only the button background waits for an attached context.
        if (fragment.context != null) {
            fragment.binding.btnKokardAction.setBackgroundResource(state.kokardActionBtnBackground)
        }
        // The state holds a colour resource id: the colour it names is resolved here.
        fragment.binding.btnKokardAction.setTextColor(ContextCompat.getColor(fragment.binding.btnKokardAction.context, state.kokardActionBtnTextColor))
        fragment.binding.llKokardAction.setBackgroundResource(state.kokardActionBackground)
        fragment.binding.llKokardAction.visibility = View.VISIBLE
    }
}
