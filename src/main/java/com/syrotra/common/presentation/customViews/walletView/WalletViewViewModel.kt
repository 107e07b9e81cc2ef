/*
 * A view model for WalletView that only supplies a default CommonViewState as its initial state.
 */
package com.syrotra.common.presentation.customViews.walletView

import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.presentation.viewModel.CommonViewState

class WalletViewViewModel : CommonViewModel<CommonViewState>() {
    override fun initViewState(): CommonViewState = CommonViewState()
}
