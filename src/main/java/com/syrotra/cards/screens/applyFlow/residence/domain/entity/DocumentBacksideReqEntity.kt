/*
 * Records on an identity verification view model whether the given document type needs a back
 * side, taken from the model's own loaded document requirements.
 */
package com.syrotra.cards.screens.applyFlow.residence.domain.entity

import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.cards.screens.applyFlow.identity.presentation.IdentityVerificationViewModel
import com.syrotra.common.domain.dto.KokardDocumentType

object DocumentBacksideReqEntity {

    fun apply(
        viewModel: IdentityVerificationViewModel?,
        kokardDocumentType: KokardDocumentType
    ): IdentityVerificationViewModel? {
        viewModel?.kokardDocumentResponse?.requirementDocuments?.forEach { requirementDocument: KokardDocumentResponse.RequirementDocument? ->
            if (requirementDocument != null && requirementDocument.type == kokardDocumentType)
                // Every matching entry overwrites the flag, so the last match wins; if nothing
                // matches or the model is null, the flag keeps its previous value.
                viewModel.kokardDocumentBacksideReq = requirementDocument.requiredBackSide!!
        }
        return viewModel
    }

}
