/*
 * View model for MinMaxView that overrides only initViewState, returning a plain CommonViewState.
 */
package com.syrotra.common.presentation.customViews.minMax

import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.presentation.viewModel.CommonViewState

class MinMaxViewModel : CommonViewModel<CommonViewState>() {

    override fun initViewState(): CommonViewState {
        return CommonViewState()
    }

}
