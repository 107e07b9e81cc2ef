/*
 * Presenter-backed fragment base for the cards module that lazily builds and caches its fragment
 * component through SyrotraCards.
 */
package com.syrotra.cards.common.presentation.fragment

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.di.CardsFragmentComponent

abstract class WithPresenterCommonFragment :
    com.syrotra.common.presentation.fragments.WithPresenterCommonFragment() {

    /**
     * Built once on first read, at which point the fragment must already be attached to an
     * activity.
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
