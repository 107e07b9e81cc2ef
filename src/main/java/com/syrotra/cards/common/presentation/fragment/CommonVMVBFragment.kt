/*
 * Base fragment for the cards module with both a cards view model and a view binding, which gets
 * its injection graph lazily from SyrotraCards.
 */
package com.syrotra.cards.common.presentation.fragment

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.di.CardsFragmentComponent

import androidx.viewbinding.ViewBinding

abstract class CommonVMVBFragment<VM : CommonViewModel<*>, Binding : ViewBinding> :
    com.syrotra.common.presentation.fragments.CommonVMVBFragment<VM, Binding>() {

    /**
     * The first read builds an activity and fragment component pair, so the fragment must be
     * attached by then.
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
