/*
 * Supplies a fresh, empty view state and adds nothing beyond the common view model.
 */
package com.syrotra.cards.screens.main.presentation.virtualCardInProgress

import com.syrotra.cards.common.presentation.CommonViewModel

class VirtualCardInProgressViewModel : CommonViewModel<VirtualCardInProgressViewState>() {

    override fun initViewState(): VirtualCardInProgressViewState = VirtualCardInProgressViewState()

}
