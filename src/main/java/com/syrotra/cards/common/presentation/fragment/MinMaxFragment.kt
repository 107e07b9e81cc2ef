/*
 * Min-max fragment base for the cards module that lazily builds and caches a SyrotraCards fragment
 * component.
 */
package com.syrotra.cards.common.presentation.fragment

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.di.CardsFragmentComponent

abstract class MinMaxFragment : com.syrotra.common.presentation.fragments.MinMaxFragment() {

    /**
     * The first access needs an attached activity because requireActivity throws otherwise.
     */
    override val fragmentComponent: CardsFragmentComponent by lazy {
        SyrotraCards
            .getInstance()
            .fragmentComponent(requireActivity(), this)
    }

    override fun fragmentComponent(): CardsFragmentComponent {
        return fragmentComponent
    }
}
