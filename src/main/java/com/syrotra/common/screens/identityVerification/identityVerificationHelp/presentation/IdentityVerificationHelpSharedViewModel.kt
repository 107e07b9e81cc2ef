/*
 * Holds one-shot events shared across the activity, because the help dialog gets this view model
 * with activityViewModels. The dialog observes sendLink to send the link. initViewState builds a
 * new state that has its own events.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation

import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.presentation.viewModel.CommonViewState

class IdentityVerificationHelpSharedViewModel :
    CommonViewModel<IdentityVerificationHelpSharedViewModel.IdentityVerificationHelpSharedViewState>() {

    override fun initViewState() = IdentityVerificationHelpSharedViewState()

    class IdentityVerificationHelpSharedViewState : CommonViewState() {
        val sendLink: SingleLiveEvent<Unit> = SingleLiveEvent()
        val successSending: SingleLiveEvent<Unit> = SingleLiveEvent()
    }
}
