/*
 * Stores the entered document ID number on the view model in place and returns that object. A null
 * view model passes through unchanged.
 */
package com.syrotra.cards.screens.applyFlow.identity.domain.entity

import com.syrotra.cards.screens.applyFlow.identity.presentation.IdentityVerificationViewModel

object DocumentIdNumberEntity {
    fun apply(
        viewModel: IdentityVerificationViewModel?,
        documentIdNumber: String
    ): IdentityVerificationViewModel? {
        viewModel?.let { vm ->
            vm.documentIdNubmer = documentIdNumber
        }
        return viewModel
    }
}
