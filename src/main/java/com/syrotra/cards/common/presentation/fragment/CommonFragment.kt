/*
 * Base fragment for the cards module that builds a SyrotraCards fragment component on first use
 * and returns that same component afterwards.
 */
package com.syrotra.cards.common.presentation.fragment

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.di.CardsFragmentComponent

abstract class CommonFragment : com.syrotra.common.presentation.fragments.CommonFragment() {

    /**
     * requireActivity throws if this is first read before the fragment is attached.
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
