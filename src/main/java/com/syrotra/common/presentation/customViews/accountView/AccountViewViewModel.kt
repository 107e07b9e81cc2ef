/*
 * View model for AccountView; it holds only a plain CommonViewState with no extra fields.
 */
package com.syrotra.common.presentation.customViews.accountView

import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.presentation.viewModel.CommonViewState

class AccountViewViewModel : CommonViewModel<CommonViewState>() {

    override fun initViewState(): CommonViewState {
        return CommonViewState()
    }
}
