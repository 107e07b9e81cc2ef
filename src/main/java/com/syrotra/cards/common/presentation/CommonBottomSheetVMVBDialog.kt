/*
 * Base bottom-sheet dialog for the cards module that takes its injection graph from a fragment
 * component built through SyrotraCards.
 */
package com.syrotra.cards.common.presentation

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.di.CardsFragmentComponent

import androidx.viewbinding.ViewBinding

abstract class CommonBottomSheetVMVBDialog<VM : CommonViewModel<*>, Binding : ViewBinding> :
    com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetVMVBDialog<VM, Binding>() {

    /**
     * Built on first access, so the dialog must be attached to an activity by then or
     * requireActivity throws.
     */
    override val dialogComponent: CardsFragmentComponent by lazy {
        SyrotraCards
            .getInstance()
            .fragmentComponent(requireActivity(), this)
    }

    /**
     * Returns the cached lazy value, so repeated calls give one instance.
     */
    override fun dialogComponent(): CardsFragmentComponent {
        return dialogComponent
    }
}
