/*
 * A view model for SendByAmountView that starts from a plain CommonViewState and adds no state or
 * behavior of its own.
 */
package com.syrotra.common.presentation.customViews

import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.presentation.viewModel.CommonViewState

class SendByAmountViewModel : CommonViewModel<CommonViewState>() {
    override fun initViewState(): CommonViewState {
        return CommonViewState()
    }
}
