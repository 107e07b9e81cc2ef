/*
 * Base view-model fragment for the cards module, typed to the cards CommonViewModel, that lazily
 * takes its injection graph from SyrotraCards.
 */
package com.syrotra.cards.common.presentation.fragment

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.di.CardsFragmentComponent

abstract class CommonVMFragment<VM : CommonViewModel<*>> :
    com.syrotra.common.presentation.fragments.CommonVMFragment<VM>() {

    /**
     * One component per fragment instance, created on first read, which needs an attached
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
