/*
 * Stores the document ID number on an identity verification view model and returns that same
 * model, or null when given null.
 */
package com.syrotra.cards.screens.applyFlow.residence.domain.entity

import com.syrotra.cards.screens.applyFlow.identity.presentation.IdentityVerificationViewModel

object DocumentIdNumberEntity {

    fun apply(
        viewModel: IdentityVerificationViewModel?,
        documentIdNumber: String
    ): IdentityVerificationViewModel? {

        viewModel?.documentIdNubmer = documentIdNumber

        return viewModel
    }

}
