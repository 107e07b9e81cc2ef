/*
 * Holds the result handlers for a help-screen view state: on success it posts a successSending
 * event that the dialog shows as a message, then sets backNavigation to true.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.entity

import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpViewState

object StartKyc1Entity {

    fun doOnSuccess(viewState: IdentityVerificationHelpViewState) {
        viewState.successSending.value = Unit
        viewState.backNavigation.value = true
    }

    fun doOnError(viewState: IdentityVerificationHelpViewState, apiError: ApiError) {
    }
}
