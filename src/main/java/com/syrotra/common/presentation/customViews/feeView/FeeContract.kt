/*
 * Declares the fee view and presenter roles: the presenter receives its view through onViewCreated
 * and exposes a FeeViewModel that the view reads on update.
 */
package com.syrotra.common.presentation.customViews.feeView

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback

interface FeeContract {
    interface View : CommonRequestCallback {
        fun setDefaultState()
        fun update()
    }

    interface Presenter : CommonPresenterCallback {
        fun onViewCreated(feeView: View)
        fun setIsLoading(isLoading: Boolean)
        val viewModel: FeeViewModel
    }
}
