/*
 * Exposes view binding's bind as a reusable singleton function from the fragment's root view to
 * FragmentCardsMainBinding.
 */
package com.syrotra.cards.screens.main.presentation

import android.view.View
import com.syrotra.cards.databinding.FragmentCardsMainBinding

internal object CardsFragmentBindingBindFunc : Function1<View, FragmentCardsMainBinding> {
    override fun invoke(view: View): FragmentCardsMainBinding {
        return FragmentCardsMainBinding.bind(view)
    }
}
