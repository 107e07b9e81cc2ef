/*
 * Base presenter-backed bottom-sheet dialog for the cards module that gets its graph lazily from a
 * SyrotraCards fragment component.
 */
package com.syrotra.cards.common.presentation

import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.di.CardsFragmentComponent

abstract class WithPresenterCommonBottomSheetDialog :
    com.syrotra.common.presentation.bottomSheetDialogs.WithPresenterCommonBottomSheetDialog() {

    /**
     * Resolved on first use and then kept for this dialog, so the dialog must be attached by then.
     */
    override val dialogComponent: CardsFragmentComponent by lazy {
        SyrotraCards
            .getInstance()
            .fragmentComponent(requireActivity(), this)
    }

    override fun dialogComponent(): CardsFragmentComponent {
        return dialogComponent
    }
}
