/*
 * View model behind the zero-balance dialog: it keeps an empty view state, injects its
 * dependencies at construction, and sends the user to the top-up selection screen through the
 * inherited navigation manager.
 */
package com.syrotra.cards.screens.loadCard.presentation.dialogs

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.presentation.viewModel.CommonViewState

class ZeroBalanceTopupViewModel : CommonViewModel<ZeroBalanceTopupViewModel.ZeroBalanceTopupViewState>() {
    class ZeroBalanceTopupViewState : CommonViewState()

    init {
        viewModelComponent.inject(this)
    }

    override fun initViewState(): ZeroBalanceTopupViewState = ZeroBalanceTopupViewState()
    fun navigateToTopup() {
        navigationManager.openScreen(Screens.SELECT_TOPUP)
    }
}
