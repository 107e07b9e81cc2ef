/*
 * Defines the KYC dialog roles: the presenter owns the shared view model and receives the reason,
 * and the view is given updated models.
 */
package com.syrotra.common.screens.kycdialog.presentation

import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback

interface KycContract {

    interface Presenter : CommonPresenterCallback {
        val viewModel: KycViewModel

        fun setup(inactiveReason: InactiveReason?)
    }

    interface View : CommonRequestCallback {
        fun onReasonUpdated(viewModel: KycViewModel)
    }
}
